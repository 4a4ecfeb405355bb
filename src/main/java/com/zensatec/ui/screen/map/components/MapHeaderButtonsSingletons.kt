/*
 * Exposes the header menu image lambda as the static JVM field lambda1.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.runtime.Composable

internal object MapHeaderButtonsSingletons {

    @JvmField
    val lambda1: @Composable () -> Unit = MapHeaderMenuImage
}
