/*
 * Shows a saved trip's name and figures in a rounded ghost-white card. A missing value is shown as
 * zero rather than left blank. The pen only asks the listener to show the rename dialog and
 * changes nothing itself. Speeds get the localised km/h unit, the duration is built from
 * milliseconds by formatDuration, and the distance string is shown as stored.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryInteractionListener
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.noRippleClickable

import java.util.Locale

import kotlin.math.roundToInt

/**
 * The saved trip's name (tapping the pen opens the rename dialog) and its figures: top and average
 * speed, distance, duration and the alerts met on the way.
 */
@Composable
fun TripStatistics(trip: Trip, interactionListener: TripHistoryInteractionListener) {
    // The unit is looked up once and reused by both speed items.
    val kmh = stringResource(Resources.str.kmh)
    Column(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(8.dp))
            .background(Resources.color.ghostWhite)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty name falls back to the destination, and a null destination gives an
            // empty title.
            Text(
                text = trip.name.orEmpty().ifEmpty { trip.tripTo.orEmpty() },
                color = Resources.color.black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The tap has no ripple, and the edit string serves as the icon's spoken description.
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = stringResource(R.string.update_trip_name),
                modifier = Modifier
                    .size(20.dp)
                    .noRippleClickable { interactionListener.onDialogShow() },
                colorFilter = ColorFilter.tint(Resources.color.typeGrey)
            )
        }

        VerticalSpace(16)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null top speed shows as "0" followed by the unit.
            StatisticItem(stringResource(Resources.str.maxSpeed), "${trip.tripMaxSpeed ?: 0} $kmh")
            // roundToInt rounds halves upward, so 57.5 shows as "58" and a null average as "0". A
            // NaN average would make roundToInt throw IllegalArgumentException.
            StatisticItem(
                stringResource(Resources.str.avgSpeed),
                "${(trip.tripAvgSpeed ?: 0.0).roundToInt()} $kmh"
            )
            // Distance is a string shown exactly as stored, with no unit added here; null shows as
            // "0".
            StatisticItem(stringResource(Resources.str.distance), trip.tripDistance ?: "0")
        }

        VerticalSpace(16)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            StatisticItem(stringResource(Resources.str.tripDuration), formatDuration(trip.tripDuration))
            // A null alert count shows as "0".
            StatisticItem(stringResource(R.string.alerts), "${trip.tripAlertCount ?: 0}")
        }
    }
}

// Milliseconds as hours, minutes and seconds: 3,725,000 ms gives "01:02:05".
private fun formatDuration(millis: Long): String {
    // Integer division drops the remainder, so 1999 ms counts as 1 second.
    val seconds = millis / 1000
    // Locale.US keeps the digits ASCII even on Arabic or Kurdish devices. Hours are not wrapped at
    // 24, so 90,000,000 ms gives "25:00:00".
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
