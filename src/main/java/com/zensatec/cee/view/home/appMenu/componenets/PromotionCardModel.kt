package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.ui.graphics.Color

/**
 * One page of the promotion carousel; a null onClick gives a card with no action.
 */
data class PromotionCardModel(
    val image: Int,
    val title1: String,
    val title2: String?,
    val title1Color: Color?,
    val title2Color: Color?,
    val description: String,
    val bgColor: Color,
    val onClick: (() -> Unit)?
)
