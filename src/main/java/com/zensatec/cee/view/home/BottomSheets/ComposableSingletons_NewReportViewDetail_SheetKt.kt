/*
 * Keeps the NewReportViewDetail icons and the Submit label in internal `var` lambda properties, so
 * each read yields the same instance until something in the module reassigns it. Six slots take no
 * receiver and draw icons.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_NewReportViewDetail_SheetKt {
    internal var lambda_1: @Composable () -> Unit = {
        NewReportViewDetailLambda1()
    }
    internal var lambda_2: @Composable () -> Unit = {
        NewReportViewDetailLambda2()
    }
    internal var lambda_3: @Composable () -> Unit = {
        NewReportViewDetailLambda3()
    }
    internal var lambda_4: @Composable () -> Unit = {
        NewReportViewDetailLambda4()
    }
    internal var lambda_5: @Composable () -> Unit = {
        NewReportViewDetailLambda5()
    }
    internal var lambda_6: @Composable () -> Unit = {
        NewReportViewDetailLambda6()
    }
    /**
     * Only this slot carries a RowScope receiver, since NewReportViewDetailLambda7 is a RowScope
     * extension and can't be called without one.
     */
    internal var lambda_7: @Composable RowScope.() -> Unit = {
        NewReportViewDetailLambda7()
    }
}
