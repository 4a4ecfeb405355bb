/*
 * Declares the font families and the Material Typography; workSans is the non-Arabic family used
 * by the text style resources.
 */
package com.zensatec.ui.resources.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zensatec.ui.R

/**
 * The light file is listed without a weight, so it is registered as FontWeight.Normal and serves
 * Normal requests.
 */
val Bahij = FontFamily(
    Font(R.font.bahij_the_sans_arabic_light),
    Font(R.font.bahij_the_sans_arabic_black, FontWeight.Black),
    Font(R.font.bahij_the_sans_arabic_bold, FontWeight.Bold),
    Font(R.font.bahij_the_sans_arabic_semi_bold, FontWeight.SemiBold),
)

/**
 * No Light or ExtraBold face is listed, so requests for those weights fall back to the closest
 * available weight.
 */
val workSans = FontFamily(
    Font(R.font.work_sans_regular),
    Font(R.font.work_sans_bold, FontWeight.Bold),
    Font(R.font.work_sans_semi_bold, FontWeight.SemiBold),
    Font(R.font.work_sans_medium, FontWeight.Medium),
)

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    )
)
