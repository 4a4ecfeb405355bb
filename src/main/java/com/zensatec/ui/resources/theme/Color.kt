/*
 * Defines the app's palette as top-level Compose colors in 0xAARRGGBB form, where a leading FF
 * makes a color fully opaque. Other files import these colors by name; for example, the text
 * styles use black, midGray and blurple.
 */
package com.zensatec.ui.resources.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

// Primary colors
val deepBlue = Color(0xFF001F44)
val offWhite = Color(0xFFF5F5FA)

// Highlights
val yellow = Color(0xFFFECD5C)
val green = Color(0xFF57D654)
val red  = Color(0xFFEA4E34)
val red2 = Color(0xFFE84949)
val black = Color(0xFF171729)
val white = Color(0xFFFFFFFF)

// Neons
val magneta = Color(0xFFC350EB)
val orange = Color(0xFFF27D28)
val turquoise = Color(0xFF1ED2AF)
val blue = Color(0xFF36B5FF)

// Misc
val background = Color(0xFF1C1D28)
val blurple = Color(0xFF495CE8)
val mediumLightGray = Color(0xFFAAAAAA)
val midGray = Color(0xFF848484)

// Pastels
val lightPurple = Color(0xFFECEEFD)
val darkPurple = Color(0xFF2E3360)
val lightBlue = Color(0xFFEBF8FF)
val lightGreen = Color(0xFFEEFBEE)
val lightMagneta = Color(0xFFF9EFFD)
val lightOrange = Color(0xFFFFF3EA)
val lightRed = Color(0xFFFDEDEB)
val lightTurquoise = Color(0xFFECF9F7)
val lightYellow = Color(0xFFFFFAEF)
val lightGrey = Color(0xFFE4E4E4)
/**
 * Same value as midGray, but a separate value, so editing one leaves the other, and skipStyle's
 * inline 0xFF848484, unchanged.
 */
val typeGrey = Color(0xFF848484)

// Tabs
val AccentGreen = Color(0xFF57D654)
/**
 * White at 20% opacity (0x33 of 0xFF).
 */
val White20 = Color(0x33FFFFFF)
