/*
 * Describes one report tile for ReportBox: color, drawable and string resource IDs, and a tap
 * callback, all defaulted.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components

import androidx.compose.ui.graphics.Color
import com.zensatec.ui.R
import com.zensatec.ui.resources.theme.lightPurple

data class ReportBoxData(
    val id: Int = 0,
    val color: Color = lightPurple,
    val icon: Int = R.drawable.ic_camera,
    val text: Int = R.string.road_camera,
    val onTap: () -> Unit = {}
)
