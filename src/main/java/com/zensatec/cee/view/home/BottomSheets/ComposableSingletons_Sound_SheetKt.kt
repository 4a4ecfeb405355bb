/*
 * Wraps SoundLambda1 in one shared RowScope lambda, reassignable anywhere in the module.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons_Sound_SheetKt {
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        SoundLambda1()
    }
}
