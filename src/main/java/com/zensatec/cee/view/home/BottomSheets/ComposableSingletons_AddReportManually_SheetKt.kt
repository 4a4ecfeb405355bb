/*
 * Holds each AddReportManually composable in its own module-wide lambda property, so code that
 * reads one gets the same instance every time unless it reassigns the var. Because they are `var`,
 * any code in the module can swap a slot's content for all later readers.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_AddReportManually_SheetKt {
    internal var lambda_1: @Composable () -> Unit = {
        AddReportManuallyLambda1()
    }
    internal var lambda_2: @Composable () -> Unit = {
        AddReportManuallyLambda2()
    }
    internal var lambda_3: @Composable () -> Unit = {
        AddReportManuallyLambda3()
    }
    /**
     * Typed with a RowScope receiver because AddReportManuallyLambda4 is a RowScope extension;
     * lambda_5 and lambda_7 follow the same rule, and the rest need no receiver.
     */
    internal var lambda_4: @Composable RowScope.() -> Unit = {
        AddReportManuallyLambda4()
    }
    internal var lambda_5: @Composable RowScope.() -> Unit = {
        AddReportManuallyLambda5()
    }
    internal var lambda_6: @Composable () -> Unit = {
        AddReportManuallyLambda6()
    }
    internal var lambda_7: @Composable RowScope.() -> Unit = {
        AddReportManuallyLambda7()
    }
}
