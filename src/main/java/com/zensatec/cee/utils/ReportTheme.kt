/*
 * Holds the changeable colors, title, optional description and drawable icon used to style a
 * report.
 */
package com.zensatec.cee.utils

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zensatec.cee.R

data class ReportTheme(
    var color1: Color,
    var color2: Color,
    var color3: Color? = null,
    var title: String,
    var description: String? = null,
    @DrawableRes var icon: Int = R.drawable.ic_cee_select_lang
)
