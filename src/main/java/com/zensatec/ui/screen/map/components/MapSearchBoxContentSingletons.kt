/*
 * Exposes the search title, search image and cancel text lambdas as static fields. The third has
 * an AnimatedVisibilityScope receiver, so it can only be called from within that scope.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object MapSearchBoxContentSingletons {

    @JvmField
    val lambda1: @Composable () -> Unit = MapSearchTitleText

    @JvmField
    val lambda2: @Composable () -> Unit = MapSearchUserImage

    @JvmField
    val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = MapSearchCancelText
}
