/*
 * Holds one action button's id, Int icon, title and two Compose colors.
 */
package com.zensatec.cee.model

import androidx.compose.ui.graphics.Color

data class ActionsButtonModel(
    val id: Int,
    val icon: Int,
    val title: String,
    val color1: Color,
    val color2: Color
)
