/*
 * Draws a trip's route summary as three side-by-side columns: the departure and arrival times, a
 * vertical marker made of a blue dot, a thin blue line and an arrow image, and the departure and
 * destination names. The outer Row bottom-aligns the group of times and marker with the names
 * column, so the arrival time, the arrow and the destination name end on a shared bottom edge.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.horizontalPadding

/**
 * Reads tripFromTime, tripToTime, tripFrom and tripTo with !!, so each must be non-null when this
 * is called, or composition throws a NullPointerException.
 */
@Composable
fun TripDestinationMap(trip: Trip) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 28.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                Text(text = trip.tripFromTime!!, color = Color.Black)
                // The weighted spacer takes whatever height the column has left after the two
                // texts, which pushes the arrival time to the bottom, level with the arrow.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = trip.tripToTime!!, color = Color.Black)
            }
            HorizontalSpace(18)
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(color = Color.Blue, shape = CircleShape)
                )

                // The weight lets the 1dp line stretch over the height left between the dot and
                // the arrow, and spacedBy keeps 8dp gaps on each side.
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .weight(1f),
                    color = Color.Blue
                )

                Image(
                    painterResource(Resources.drawable.dropdownArrow),
                    contentDescription = "trip image"
                )
            }
        }
        HorizontalSpace(18)
        // Follows the layout of the time column: the weighted spacer keeps the origin name at the
        // top and the destination name at the bottom.
        Column(
            modifier = Modifier.horizontalPadding(10), horizontalAlignment = Alignment.Start
        ) {
            Text(text = trip.tripFrom!!, color = Color.Black, lineHeight = 16.sp)
            Spacer(modifier = Modifier.weight(1f))
            Text(text = trip.tripTo!!, color = Color.Black, lineHeight = 16.sp)
        }
    }
}
