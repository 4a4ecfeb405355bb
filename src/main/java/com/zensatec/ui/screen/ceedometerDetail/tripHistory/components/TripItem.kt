/*
 * Draws one trip as a tappable card in the trip history list and reports taps to the interaction
 * listener with the trip's id. The card is a fixed-height box holding one row that is split by
 * SpaceBetween. The left group shows a tinted distance icon and two lines of text: the title and
 * date, then the distance, maximum speed and an optional favorite mark. The right end holds a
 * tinted arrow. Nothing is remembered between recompositions, and every value shown is read from
 * the Trip passed in.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryInteractionListener
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

@Composable
fun TripItem(trip: Trip, interactionListener: TripHistoryInteractionListener) {
    // Modifiers apply in order: the click area is the full box, and the background is drawn inside
    // the 8dp rounded clip. The width is 90% of the parent's, so a 400dp parent gives a 360dp
    // card.
    Box(
        modifier = Modifier
            .clickable {
                // A null id is forwarded as an empty string, so the listener always receives a
                // non-null value.
                interactionListener.onTripHistoryDetail(trip.id ?: "")
            }
            .fillMaxWidth(0.9f)
            .height(74.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Resources.color.ghostWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // This row fills the card. SpaceBetween pushes the icon-and-text group to the start and
        // the arrow to the end, and both are centred vertically in the 74dp height.
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8dp gap keeps the icon off the card's rounded leading edge.
                HorizontalSpace(8)

                Image(
                    painter = painterResource(Resources.drawable.icDistance),
                    contentDescription = "trip image",
                    modifier = Modifier.size(34.dp),
                    colorFilter = ColorFilter.tint(Resources.color.blurple)
                )

                HorizontalSpace(10)

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An empty name falls back to tripTo, so a trip with name "" shows its
                        // destination instead.
                        Text(
                            text = "${trip.name!!.ifEmpty {
                                trip.tripTo
                            }}",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        HorizontalSpace(4)
                        // A null date is shown as nothing.
                        Text(
                            text = "${trip.tripDate ?: ""}",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The " |" separator is always appended, so a null distance still shows
                        // the bar before the speed.
                        Text(
                            text = "${trip.tripDistance ?: ""} |",
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                        HorizontalSpace(4)
                        // The speed is followed by the localized km/h unit from string resources.
                        Text(
                            text = "${trip.tripMaxSpeed} ${stringResource(Resources.str.kmh)}",
                            color = Color.Black,
                            fontSize = 12.sp
                        )

                        // The spacer sits inside the condition, so non-favorite trips get no
                        // trailing gap after the speed.
                        if (trip.isFavorite!!) {
                            HorizontalSpace(4)
                            Image(
                                painter = painterResource(Resources.drawable.favorite),
                                contentDescription = "favorite icon",
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    }
                }
            }

            // The arrow is tinted grey and passed through rotateBasedOnLayoutDirection.
            Image(
                painter = painterResource(Resources.drawable.icLinearArrowLeft),
                contentDescription = "trip image",
                modifier = Modifier.size(34.dp).rotateBasedOnLayoutDirection(),
                colorFilter = ColorFilter.tint(Resources.color.typeGrey)
            )
        }
    }

}
