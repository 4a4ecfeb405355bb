package com.zensatec.cee.view.trip

import android.location.Location
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.core.GeofenceBroadcastReceiver
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.view.home.BottomSheets.incidentDistance

import java.math.RoundingMode
import java.text.DecimalFormat

@Composable
fun SpeedDigit(
    speed: Int,
    nearestReportType: Int,
    currentLocation: MutableState<Location>,
    hitex: Boolean = false,
) {
    // Kept across recompositions. Starting false lets the geofence badge row appear as soon as a
    // geofence id is set.
    val showIncidentBadge = remember { mutableStateOf(false) }
    val nearestReportDistance = remember { mutableStateOf(0f) }
    // "#.##" prints at most two fraction digits and drops trailing zeros, and DOWN truncates
    // instead of rounding, so 12.349 gives "12.34". Speed is an Int here, so 88 gives "88".
    val twoDecimalFormat = DecimalFormat("#.##")
    twoDecimalFormat.roundingMode = RoundingMode.DOWN
    val context = LocalContext.current
    val reportUI = MetricsUtils.getReportUiByReportType(nearestReportType, context)
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp)
    ) {
        // Rotated 180 degrees so the triangle drawable points the other way.
        Icon(
            painter = painterResource(R.drawable.ic_triangle),
            contentDescription = "",
            modifier = Modifier.rotate(180f),
            tint = Color.Unspecified
        )
        // Reading the MutableState here recomposes this text when a new Location is assigned.
        // Android reports bearing in degrees, and 0 when the fix has no bearing.
        val trueBearing = currentLocation.value.bearing
        val coordinate = MetricsUtils.bearingToCoordinate(trueBearing)
        Text(
            text = coordinate,
            color = Color(0xFF495CE8),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(10.dp))
        // The fixed 36dp height reserves the badge's space even while it is hidden, so the speed
        // digits below do not jump when it fades in or out.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.height(36.dp)
        ) {
            // The badge shows only while a geofence id is non-null and showIncidentBadge is false.
            AnimatedVisibility(
                visible = GeofenceBroadcastReceiver.GBRS.geoId.value != null && !showIncidentBadge.value,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(35.dp)
                            .clip(RoundedCornerShape(12.dp)) // Rounded edges
                            .background(reportUI.color1),
                        contentAlignment = Alignment.Center
                    ) {
                        // Icon
                        Icon(
                            painter = painterResource(reportUI.icon),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp),
                            tint = reportUI.color1
                        )
                    }
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = incidentDistance(nearestReportDistance.value),
                        color = Color(0xFF495CE8),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Text(
            text = twoDecimalFormat.format(speed),
            color = Color(0xFF495CE8),
            fontSize = 75.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = if (hitex) FontFamily(Font(R.font.off_bit_trial_bold_t)) else null
        )
        Spacer(Modifier.height(35.dp))
        Text(
            text = "Km/h",
            color = Color(0xFF495CE8),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
