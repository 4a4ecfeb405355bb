/*
 * Keeps one shared composable lambda that draws the cancel string in red at 16 sp, based on the
 * profile text style.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources

object ComposableSingletonsAddCarFormKt {
    /**
     * Stored as a val in an object, so every caller reuses this same lambda instance instead of
     * creating a new one.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Resources.str.cancel),
            style =
                Resources.style.profileText.copy(
                    color = Resources.color.red,
                    fontSize = 16.sp,
                ),
        )
    }
}
