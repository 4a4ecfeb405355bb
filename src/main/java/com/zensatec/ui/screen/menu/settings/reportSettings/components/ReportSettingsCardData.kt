/*
 * Plain card model for report settings, where the tap callback receives the card's id.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import androidx.compose.ui.graphics.Color
import com.zensatec.ui.R
import com.zensatec.ui.resources.theme.lightPurple

/**
 * Every field has a default, so an empty constructor gives a lightPurple camera card with id 0 and
 * a tap that does nothing.
 */
data class ReportSettingsCardData(
    val id: Int = 0,
    val color: Color = lightPurple,
    val icon: Int = R.drawable.ic_camera,
    val text: Int = R.string.road_camera,
    val subtitleDetail: SubtitleDetail = SubtitleDetail(),
    val onTap: (id: Int) -> Unit = {}
)
