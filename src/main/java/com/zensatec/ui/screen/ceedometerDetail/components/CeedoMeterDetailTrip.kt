/*
 * Renders the trip panel of a ceedometer detail screen from a MapUiState: a header that crossfades
 * between a geofence alert card and an animated trip-duration card, then a row of three stat
 * boxes. Which header is shown depends only on whether currentGeofenceType is non-zero. The alert
 * card tints its border and badge by that type and builds its title and description from the type
 * and the selected language. The stat row parses average and maximum speed through safeParseDouble
 * before formatting them with US grouping, while distance is shown as its own string.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

@Composable
fun CeedoMeterDetailTrip(state: MapUiState) {

    // Kept across recompositions so AnimatedContent sees a stable target, but the next line
    // rewrites it on every recomposition, so it always mirrors the current state rather than
    // holding its own value.
    val isGeofenceApplied = remember { mutableStateOf(false) }
    // A type of 0 means no geofence alert, which selects the trip-duration card; any other value
    // selects the alert card.
    isGeofenceApplied.value = state.currentGeofenceType != 0

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        // The new content fades in and the old one fades out at the same time, each over 300 ms,
        // so switching geofence on or off is a crossfade rather than a cut.
        AnimatedContent(
            targetState = isGeofenceApplied.value, transitionSpec = {
                fadeIn(
                    tween(300)
                ) togetherWith
                        fadeOut(
                            tween(300)
                        )
            }, label = ""
        ) {
            // it is the target value each content instance was created for, so the outgoing card
            // keeps drawing its own branch while it fades out.
            if (it)
                GeofenceContent(state)
            else {
                TripLottieWithDuration(state)
            }
        }

        VerticalSpace(8)

        TripInfoBoxes(state)
    }
}

@Composable
fun GeofenceContent(state: MapUiState) {

    // The language and report type are converted once here and shared by the title and description
    // lookups, so both texts always match the same type and language.
    val currentLanguage = state.selectedLanguage.toLanguageEnum()
    val tripReportType = state.currentGeofenceType.toReportTypeEnum()

    val alertTitle = customAlertTitle(tripReportType, currentLanguage)
    val alertDescription = customAlertDescription(tripReportType, currentLanguage)

    Box(
        contentAlignment = Alignment.BottomEnd
    ) {
        // The full-width border image sets the Box size; the other children position themselves
        // with explicit align modifiers inside it.
        Image(
            painter = painterResource(R.drawable.bg_trip_duration_border),
            contentDescription = "trip image",
            modifier = Modifier.fillMaxWidth().rotateBasedOnLayoutDirection(),
            colorFilter = ColorFilter.tint(
                reportColor(
                    state.currentGeofenceType
                )
            )
        )

        Row(
            modifier = Modifier.align(Alignment.TopEnd).padding(
                top = 5.dp, end = 18.dp
            ), verticalAlignment = Alignment.Bottom
        ) {
            // alignByBaseline on both children lines up the 16 sp timer and the 10 sp hours label
            // on their text baselines instead of their bottoms, despite the different font sizes.
            TripTimer(modifier = Modifier.alignByBaseline(), fontSize = 16.sp)
            HorizontalSpace(6)
            Text(
                text = stringResource(Resources.str.hours), modifier = Modifier.alignByBaseline(),
                style = Resources.style.titleStyle.copy(fontSize = 10.sp)
            )
        }

        Row(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Takes 30% of the row width; the text column below then takes 80% of what is left
            // after this box and the spacer.
            Box(
                modifier = Modifier.fillMaxWidth(0.3f),
                contentAlignment = Alignment.Center
            ) {

                // Children of a Box are stacked in order, so this tinted 52 dp background is drawn
                // first and the 30 dp white shape for the type sits on top of it.
                Image(
                    painter = painterResource(R.drawable.bg_trip_report),
                    contentDescription = "trip image",
                    modifier = Modifier.size(52.dp),
                    colorFilter = ColorFilter.tint(reportColor(state.currentGeofenceType))
                )

                Image(
                    painter = painterResource(reportShape(state.currentGeofenceType)),
                    contentDescription = "trip image",
                    modifier = Modifier.size(30.dp),
                    colorFilter = ColorFilter.tint(Resources.color.white)
                )
            }

            HorizontalSpace(8)

            Column(
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                Text(
                    text = alertTitle,
                    style = Resources.style.titleStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                )
                VerticalSpace(8)
                Text(
                    text = alertDescription,
                    style = Resources.style.titleStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}

@Composable
fun TripLottieWithDuration(state: MapUiState) {
    // The card has a fixed 100 dp height, so it does not grow with its text.
    Box(
        modifier = Modifier.fillMaxWidth().height(100.dp)
            .clip(RoundedCornerShape(Resources.dimens.extraExtraLargeRadius)).background(Resources.color.ghostWhite),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomLottieAnimation(
                rawRes = Resources.drawable.lottieCeeCarRight, width = 124, height = 44
            )

            HorizontalSpace(22)

            Column {
                Text(
                    text = stringResource(Resources.str.tripDuration), style = Resources.style.titleStyle
                )
                VerticalSpace(6)

                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    // No fontSize is passed here, so the timer uses its default size, unlike the
                    // 16 sp used in the geofence card.
                    TripTimer(modifier = Modifier.alignByBaseline())

                    HorizontalSpace(6)

                    Text(
                        text = stringResource(Resources.str.hours),
                        Modifier.alignByBaseline(),
                        style = Resources.style.titleStyle.copy(fontSize = 10.sp)
                    )
                }
            }
        }
    }
}

@Composable
fun TripInfoBoxes(state: MapUiState) {
    // US locale gives comma grouping and a dot decimal, e.g. 1234.5 is shown as 1,234.5 regardless
    // of the device locale.
    val format: NumberFormat = NumberFormat.getInstance(Locale.US)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // Average speed is rounded to a whole number before formatting, e.g. "72.6" becomes 73 and
        // is shown as "73".
        TripBox(
            modifier = Modifier.weight(1f), icon = Resources.drawable.icFlash,
            label = stringResource(Resources.str.avgSpeed), value = format.format(
                safeParseDouble(
                    state.trip.tripAvgSpeed
                ).roundToInt()
            ), unit = stringResource(Resources.str.kmh)
        )
        HorizontalSpace(6)
        // Maximum speed is formatted unrounded; NumberFormat keeps up to three fraction digits by
        // default, so "120.45678" is shown as "120.457".
        TripBox(
            modifier = Modifier.weight(1f), icon = Resources.drawable.gauge,
            label = stringResource(Resources.str.maxSpeed), value = format.format(
                safeParseDouble(
                    state.trip.tripMaxSpeed
                )
            ), unit = stringResource(Resources.str.kmh)
        )
        HorizontalSpace(6)
        // Distance is shown as the raw string without parsing or formatting; null or blank values
        // fall back to "0".
        TripBox(
            modifier = Modifier.weight(1f), icon = Resources.drawable.icDistance,
            label = stringResource(Resources.str.distance), value = state.trip.tripDistance
                ?.takeIf { it.isNotBlank() } ?: "0", unit = "" // no unit
        )
    }
}


/**
 * Accepts any value: numbers are widened to Double, strings are parsed, and null, other types or
 * unparsable strings such as "abc" all yield 0.0.
 */
private fun safeParseDouble(value: Any?): Double {
    return try {
        when (value) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }
    } catch (e: Exception) {
        0.0
    }
}
