/*
 * Exposes the footer add and camera icon lambdas as static JVM fields, lambda1 and lambda2 in that
 * order.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.runtime.Composable

internal object MapFooterButtonsSingletons {

    @JvmField
    val lambda1: @Composable () -> Unit = MapFooterAddIcon

    @JvmField
    val lambda2: @Composable () -> Unit = MapFooterCameraIcon
}
