/*
 * Holds one shared composable lambda that places a VerticalSpace of 26 as an item inside a lazy
 * list.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zensatec.ui.screen.components.VerticalSpace

object ComposableSingletons {

    object ListOfReportsKt {

        // Spacer item shown in the list of reports
        internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            VerticalSpace(26)
        }
    }
}
