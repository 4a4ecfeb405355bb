/*
 * Provides row-scoped button content for the speedometer trip controls: bold start and end labels,
 * a play/pause icon and a close icon. The play/pause icon is picked from the pause flag in
 * MyLocationService.LSS each time it is composed, so the same lambda shows either drawable.
 */
package com.zensatec.cee.view.trip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zensatec.cee.R
import com.zensatec.cee.core.MyLocationService

private val startTripButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.btn_speedometer_start_trip), fontWeight = FontWeight.Bold)
}

private val endTripButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.btn_speedometer_end_trip), fontWeight = FontWeight.Bold)
}

private val tripPlayPauseIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(
            if (MyLocationService.LSS.isTripPused.value) {
                R.drawable.ic_play
            } else {
                R.drawable.ic_pause
            }
        ),
        contentDescription = "",
        tint = MaterialTheme.colors.primaryVariant
    )
}

/**
 * Tinted with the theme's error color to mark the close action.
 */
private val closeTripIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_circle),
        contentDescription = "",
        tint = MaterialTheme.colors.error
    )
}
