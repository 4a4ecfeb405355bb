/*
 * Defines reusable row-scoped content that renders the save-alert button label.
 */
package com.zensatec.cee.view.sound

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zensatec.cee.R

/**
 * As a RowScope-receiver lambda it fits a Button content slot, showing the localized text in bold
 * white.
 */
private val saveAlertButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.btn_home_alert_save), color = Color.White, fontWeight = FontWeight.Bold)
}
