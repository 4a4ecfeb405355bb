package com.zensatec.ui.resources

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.zensatec.ui.R

/**
 * Each weight gets its own file, so text never falls back to a synthesized weight.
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
 * This default applies when no provider supplies text styles.
 */
val LocalTextStyleResources = staticCompositionLocalOf {
    TextStyleResources()
}
