/*
 * Wraps UpdateCeeMapLambda1 in one shared, reassignable lambda.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.Composable

object ComposableSingletons_UpdateCeeMap_SheetKt {
    internal var lambda_1: @Composable () -> Unit = {
        UpdateCeeMapLambda1()
    }
}
