/*
 * Exposes the five resource sets through one object; each getter is composable and returns
 * whatever the nearest provider of that local supplies.
 */
package com.zensatec.ui.resources

import androidx.compose.runtime.Composable

object Resources {
    val str @Composable get() = LocalStringResources.current
    val color @Composable get() = LocalColorResources.current
    val style @Composable get() = LocalTextStyleResources.current
    val drawable @Composable get() = LocalDrawableResources.current
    val dimens @Composable get() = LocalDimensionResources.current

}
