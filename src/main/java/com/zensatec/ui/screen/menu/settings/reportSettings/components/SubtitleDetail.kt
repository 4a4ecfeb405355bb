/*
 * Holds a hide flag and the string resource ids for a subtitle's prefix and suffix.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import com.zensatec.ui.R

data class SubtitleDetail(
    val isHide: Boolean = false,
    val prefixes: Int = R.string.show_on_map,
    val suffixes: Int = R.string.sounds_on
)
