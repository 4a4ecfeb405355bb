/*
 * A composable lambda that draws the camera drawable tinted white with the description "camera".
 * It sets no size modifier, so Icon's default size applies.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zensatec.ui.resources.Resources

internal val MapFooterCameraIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Resources.drawable.camera),
        contentDescription = "camera",
        tint = Resources.color.white
    )
}
