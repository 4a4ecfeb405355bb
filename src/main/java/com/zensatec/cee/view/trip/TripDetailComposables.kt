/*
 * Defines the title content for the trip-history detail alert as a row-scoped text lambda.
 */
package com.zensatec.cee.view.trip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

/**
 * Uses a fixed color literal rather than a theme color, at a 16 sp font size.
 */
private val tripDetailAlertTitle: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.lbl_trip_history_detail_alert_title), color = Color(0xFFEA4E34), fontSize = 16.sp)
}
