/*
 * A composable lambda that draws the add drawable from Resources as a 40 dp icon tinted blurple,
 * with "add" as its content description. MapFooterButtonsSingletons exposes this same lambda as
 * lambda1.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources

internal val MapFooterAddIcon: @Composable () -> Unit = {
    val painter: Painter = painterResource(Resources.drawable.add)
    Icon(
        painter = painter,
        contentDescription = "add",
        modifier = Modifier.size(40.dp),
        tint = Resources.color.blurple
    )
}
