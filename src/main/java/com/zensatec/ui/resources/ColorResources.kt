/*
 * Defines an app palette of named Compose colors as an immutable data class with defaults, and
 * exposes it through a static composition local. Composables read the palette from the nearest
 * provider, or get a default instance when none is present.
 */
package com.zensatec.ui.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Each color is a 0xAARRGGBB value, so darkGrey, translucentBlack and boxShadow are partly
 * transparent. Override single colors with copy(). Some names share one value (black2 and
 * eerieBlack, midGray and typeGrey) but stay separate fields.
 */
data class ColorResources(
    val deepBlue: Color = Color(0xFF001F44),
    val offWhite: Color = Color(0xFFF5F5FA),
    val yellow: Color = Color(0xFFFECD5C),
    val green: Color = Color(0xff57d654),
    val red: Color = Color(0xFFEA4E34),
    val black: Color = Color(0xFF000000),
    val black2: Color = Color(0xff171729),
    val white: Color = Color(0xFFFFFFFF),
    val magneta: Color = Color(0xFFC350EB),
    val orange: Color = Color(0xFFF27D28),
    val turquoise: Color = Color(0xFF1ED2AF),
    val blue: Color = Color(0xFF36B5FF),
    val background: Color = Color(0xff1c1d28),
    val blurple: Color = Color(0xff495ce8),
    val midGray: Color = Color(0xFF848484),
    val lightSteelGrey: Color = Color(0xFFABAAAC),
    val mediumLightGray: Color = Color(0xFFAAAAAA),
    val lightPurple: Color = Color(0xFFeceefd),
    val darkPurple: Color = Color(0xFF2e3360),
    val lightBlue: Color = Color(0xFFebf8ff),
    val lightGreen: Color = Color(0xFFeefbee),
    val lightMagneta: Color = Color(0xFFf9effd),
    val lightOrange: Color = Color(0xFFfff3ea),
    val lightRed: Color = Color(0xFFfdedeb),
    val lightTurquoise: Color = Color(0xFFecf9f7),
    val lightYellow: Color = Color(0xFFfffaef),
    val lightGrey: Color = Color(0xFFe4e4e4),
    val greyC: Color = Color(0xFFededed),
    val greyD: Color = Color(0xFF959595),
    val greyE: Color = Color(0xFFf2f2f2),
    val ghostWhite: Color = Color(0xfff7f7f7),
    val darkGrey: Color = Color(0x99171729),
    val translucentBlack: Color = Color(0x14000000),
    val typeGrey: Color = Color(0xFF848484),
    val ceedoArcRed: Color = Color(0xFFE3444C),
    val blurpleBackground: Color = Color(0xFFedeefd),
    val blurpleLight: Color = Color(0xFFbcc2f7),
    val boxShadow: Color = Color(0x20000000),
    val eerieBlack: Color = Color(0xff171729),
    val searchBoxBorder: Color = Color(0xfff3f3f3)
)

/**
 * Being static, providing a new palette recomposes the whole subtree under the provider, not just
 * the readers, which suits rarely changing values.
 */
val LocalColorResources = staticCompositionLocalOf {
    // Used only when no CompositionLocalProvider supplies a palette.
    ColorResources()
}
