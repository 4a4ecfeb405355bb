/*
 * Supplies four row-scoped composable labels for language choice buttons, each drawn as black, 14
 * sp, centred text in a bundled font.
 */
package com.zensatec.cee.view.selectLanguage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

/**
 * The label text is hardcoded rather than read from string resources, so it reads the same
 * whatever locale the app is in.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text("English" , color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
        , fontFamily = FontFamily(Font(R.font.work_sans_bold))
        , textAlign = TextAlign.Center)
}
/**
 * Shares its font resource and ExtraBold weight with lambda3, unlike the SemiBold labels that use
 * the work_sans_bold font.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text("عربي" , color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold
        , fontFamily = FontFamily(Font(R.font.bahij_the_sans_arabic_extra_bold))
        , textAlign = TextAlign.Center)
}
/**
 * Same styling as lambda2; only the displayed text differs.
 */
internal val lambda3: @Composable RowScope.() -> Unit = {
    Text("کوردی سۆرانی" , color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold
        , fontFamily = FontFamily(Font(R.font.bahij_the_sans_arabic_extra_bold))
        , textAlign = TextAlign.Center)
}
/**
 * Styled identically to lambda1; keep the two in step if that label style changes.
 */
internal val lambda4: @Composable RowScope.() -> Unit = {
    Text("Turkish", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold
        , fontFamily = FontFamily(Font(R.font.work_sans_bold))
        , textAlign = TextAlign.Center)
}
