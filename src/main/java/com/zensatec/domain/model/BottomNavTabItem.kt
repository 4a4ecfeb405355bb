/*
 * Describes one bottom navigation tab.
 */
package com.zensatec.domain.model

import androidx.annotation.DrawableRes

/**
 * Holds the tab's index, drawable icon, label and a no-argument action lambda.
 */
data class BottomNavTabItem(
    val index: Int,
    @DrawableRes val iconRes: Int,
    val labelText: String,
    val navigationAction: () -> Unit,
)
