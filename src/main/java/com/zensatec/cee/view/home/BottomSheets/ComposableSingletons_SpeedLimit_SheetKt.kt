/*
 * Holds the two SpeedLimit button labels as shared RowScope lambdas, each an internal `var` that
 * any module code can replace.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_SpeedLimit_SheetKt {
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        SpeedLimitLambda1()
    }
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        SpeedLimitLambda2()
    }
}
