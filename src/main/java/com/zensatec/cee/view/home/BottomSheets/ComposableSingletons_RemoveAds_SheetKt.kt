/*
 * Stores the RemoveAds close icon and three button labels as reusable lambda instances; each
 * property is a module-visible `var`.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_RemoveAds_SheetKt {
    internal var lambda_1: @Composable () -> Unit = {
        RemoveAdsLambda1()
    }
    /**
     * lambda_2 to lambda_4 need a RowScope receiver because their targets are RowScope extensions.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        RemoveAdsLambda2()
    }
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        RemoveAdsLambda3()
    }
    internal var lambda_4: @Composable RowScope.() -> Unit = {
        RemoveAdsLambda4()
    }
}
