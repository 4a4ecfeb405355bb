/*
 * Provides constant defaults for home components: seven evenly spaced float values and a slider
 * color set built from two colors.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun valuesListt(): List<Float> = listOf<Float>(200.0f, 300.0f, 400.0f, 500.0f, 600.0f, 700.0f, 800.0f);

/**
 * Both gradient stops are equal, so the brush draws one flat color.
 */
fun sunriseSliderColorsDefaultt(): SunriseSliderColors = SunriseSliderColors(Color(4282997992), Color(4282997992), Color(4282997992), brush = Brush.horizontalGradient(colors = listOf<Color>(Color(4282997992), Color(4282997992)), tileMode = TileMode.Clamp), inactiveTrackColor = Color(4292467161), unfocusableTickContainerColor = Color(4282997992), unfocusableReachedTickContainerColor = Color(4292467161));

fun initLocationComponent() { }
