/*
 * A composable lambda that shows the menu drawable as an untinted Image at its intrinsic size,
 * described as "menu" for accessibility.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zensatec.ui.resources.Resources

internal val MapHeaderMenuImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(Resources.drawable.menu),
        contentDescription = "menu"
    )
}
