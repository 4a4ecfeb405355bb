/*
 * Builds the app's text styles as one data class of TextStyle values and publishes a default
 * instance through a composition local, so composables read them from the current provider. The
 * isArabic flag is read while the other defaults are computed, and it switches every default style
 * between the Arabic family declared here and workSans from the theme. Colors come from the theme
 * palette, except that skipStyle uses an inline literal.
 */
package com.zensatec.ui.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.resources.theme.blurple
import com.zensatec.ui.resources.theme.midGray
import com.zensatec.ui.resources.theme.typeGrey
import com.zensatec.ui.resources.theme.white
import com.zensatec.ui.resources.theme.workSans

import com.zensatec.ui.R

/**
 * Maps seven Bahij files to explicit weights; there is no Medium face, so Arabic styles asking for
 * Medium (customTextStyle, subTitleStyle and others) get Compose's closest-weight match instead of
 * an exact face.
 */
val arabicFont = FontFamily(
    Font(R.font.bahij_the_sans_arabic_plain, FontWeight.Normal),
    Font(R.font.bahij_the_sans_arabic_light, FontWeight.Light),
    Font(R.font.bahij_the_sans_arabic_extra_light, FontWeight.ExtraLight),
    Font(R.font.bahij_the_sans_arabic_semi_bold, FontWeight.SemiBold),
    Font(R.font.bahij_the_sans_arabic_bold, FontWeight.Bold),
    Font(R.font.bahij_the_sans_arabic_extra_bold, FontWeight.ExtraBold),
    Font(R.font.bahij_the_sans_arabic_black, FontWeight.Black)
)


/**
 * A static local does not track individual readers, so replacing the provided value recomposes the
 * whole subtree under the provider. Without a provider, readers get a default instance with
 * isArabic false, so every style uses workSans.
 */
val LocalTextStyleResources = staticCompositionLocalOf {
    TextStyleResources()
}

/**
 * Default parameter values are evaluated in order, so isArabic must stay first for the style
 * defaults to see it; a default may only refer to earlier parameters, so moving it below a style
 * would not compile. Constructing with isArabic = true picks arabicFont for all defaults, but
 * copy(isArabic = true) keeps the existing styles and their fonts, because copy passes the current
 * values of untouched properties. speedometerSpeedStyle turns off includeFontPadding so the 68 sp
 * digits sit without the extra platform padding.
 */
data class TextStyleResources(

    val isArabic: Boolean = false,

    val headlineStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = if (isArabic) arabicFont else workSans,
    ),

    val customTextStyle: TextStyle = TextStyle(
        color = midGray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val titleStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val subTitleStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val textFilledBtnStyle: TextStyle = TextStyle(
        color = white,
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val textOutlinedBtnStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val smallGreyStyle: TextStyle = TextStyle(
        color = typeGrey,
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val largeBlackTitle: TextStyle = TextStyle(
        color = black,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val descriptionStyle: TextStyle = TextStyle(
        color = black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans,
        textAlign = TextAlign.Center
    ),

    val skipStyle: TextStyle = TextStyle(
        color = Color(0xFF848484),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val mediumStyle: TextStyle = TextStyle(
        color = blurple,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val profileText : TextStyle = TextStyle(
        color = typeGrey,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val mediumBlackStyle : TextStyle = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = if (isArabic) arabicFont else workSans,
        lineHeight = 18.sp
    ),

    val semiBoldBlackStyle : TextStyle = TextStyle(
        color = Color.Black,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = if (isArabic) arabicFont else workSans
    ),

    val speedometerSpeedStyle : TextStyle = TextStyle(
        color = blurple,
        fontSize = 68.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = if (isArabic) arabicFont else workSans,
        platformStyle = PlatformTextStyle(false),
    )
)
