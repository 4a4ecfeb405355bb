/*
 * Holds every setting of a two-button modal (icon, texts, height, colours, modifiers and click
 * actions). When its Content composable runs, it passes all of them unchanged to DynamicModalView,
 * so an instance can be built ahead of time and rendered later.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * All fields are fixed at construction, so showing different text or actions needs a new instance.
 */
class DynamicModalContent(
    private val icon: Int,
    private val title: String,
    private val description: String,
    private val modalHeight: Int,
    private val positiveButtonText: String,
    private val negativeButtonText: String,
    private val positiveButtonBgColor: Color,
    private val negativeButtonBgColor: Color,
    private val positiveButtonTextColor: Color,
    private val negativeButtonTextColor: Color,
    private val positiveButtonAction: () -> Unit,
    private val negativeButtonAction: () -> Unit,
    private val positiveButtonModifier: Modifier,
    private val negativeButtonModifier: Modifier
) {
    @Composable
    fun Content() {
        // The actions are passed on as given, so DynamicModalView decides when they run; this
        // class never calls them itself.
        DynamicModalView(
            icon = icon,
            title = title,
            description = description,
            modalHeight = modalHeight,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            positiveButtonBgColor = positiveButtonBgColor,
            negativeButtonBgColor = negativeButtonBgColor,
            positiveButtonTextColor = positiveButtonTextColor,
            negativeButtonTextColor = negativeButtonTextColor,
            positiveButtonAction = positiveButtonAction,
            negativeButtonAction = negativeButtonAction,
            positiveButtonModifier = positiveButtonModifier,
            negativeButtonModifier = negativeButtonModifier
        )
    }
}
