/*
 * Builds the body of a bottom sheet that shows the report held in state.getReportById, seen from
 * the user's position. The passed coordinate pair and the report's geoLocation become two Location
 * objects. The straight-line distance between them sets the distance label and picks the layout:
 * above 999 m the sheet shows kilometres and a divider, and below 999 m it shows the ApproveCamera
 * feedback control. A delete icon appears only for userType above 5. Both delete and feedback
 * report through the callbacks or interactionListener and then call onClose, so the sheet
 * dismisses itself after either action.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components.ApproveCamera
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components.IconSpeed
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components.incidentTime
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components.InfoBox
import com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components.Reliably
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.clickableWithPulse
import com.zensatec.data.local.util.toTimestamp

@Composable
fun ReportInfoSheet(
    location: Pair<Double, Double>,
    state: MapUiState,
    interactionListener: MapInteractionListener,
    onDelete: () -> Unit,
    onClose: () -> Unit
) {

    // location.first is read as latitude and location.second as longitude; the provider string
    // passed to Location is only a label.
    val locations = Location("userCurrentLocation").apply {
        latitude = location.first
        longitude = location.second
    }

    // When geoLocation is null, both coordinates fall back to 0.0, so the distance is measured to
    // latitude 0, longitude 0.
    val targetLatLng = Location("fixedPointLocation").apply {
        latitude = state.getReportById.geoLocation?.get(0) ?: 0.0
        longitude = state.getReportById.geoLocation?.get(1) ?: 0.0
    }

    // distanceTo returns the distance in metres as a Float, which the label and both layout checks
    // below share.
    val distanceInMeters = locations.distanceTo(targetLatLng)

    // For example, 1234.5 m becomes "1.2 km", while 850.7 m is truncated by toInt to 850 and
    // passed to the meters string resource; String.format uses the default locale, so the decimal
    // separator may be a comma.
    val distanceText =
        if (distanceInMeters > 999F) {
            String.format("%.1f km", distanceInMeters / 1000)
        } else {
            stringResource(Resources.str.meters, distanceInMeters.toInt())
        }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpace(16)
        // This content-less Box draws the drag handle: the background is applied before the 1.5 dp
        // padding, giving a 36 dp wide, 3 dp tall rounded bar.
        Box(
            modifier = Modifier
                .background(
                    Resources.color.black.copy(0.1f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(1.5.dp)
                .width(36.dp)
        )
        VerticalSpace(12)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The timestamp is converted only when reportTimeStamp is non-null; otherwise
            // incidentTime receives null.
            Text(
                incidentTime(state.getReportById.reportTimeStamp?.toTimestamp()),
                style = Resources.style.smallGreyStyle.copy(fontWeight = FontWeight.Normal)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.Top) {

                // The delete icon is gated on userType being greater than 5; a tap runs onDelete
                // first and then closes the sheet.
                if (state.userType > 5) {
                    Image(
                        painter = painterResource(Resources.drawable.trash),
                        contentDescription = "trash",
                        modifier = Modifier.clickableWithPulse {
                            onDelete()
                            onClose.invoke()
                        }
                    )
                }
            }
        }

        VerticalSpace(6)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // reportSpeedLimit must be non-null when this sheet is shown, otherwise the !! throws
            // a NullPointerException during composition.
            IconSpeed(
                state.getReportById.reportSpeedLimit!!,
                icon = interactionListener.reportIcon(),
                color = interactionListener.reportColor(),
                hideBadge = state.reportType()
            )
            Column(horizontalAlignment = Alignment.Start) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(Resources.str.by, state.username),
                        style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
                    )
                    HorizontalSpace(6)
                    Image(painter = painterResource(Resources.drawable.icShield), "bag")
                }
                VerticalSpace(4)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(Resources.drawable.alertedCar),
                        contentDescription = "alertedCar"
                    )
                    HorizontalSpace(6)
                    // The alerted count comes from state.reportInfo rather than from
                    // getReportById, as do the like and dislike counts below.
                    Text(
                        "${state.reportInfo.alertedCount} ${stringResource(Resources.str.alerted)}",
                        style = Resources.style.descriptionStyle
                    )
                }
            }

        }
        VerticalSpace(12)
        // The horizontal scroll keeps a long address and the distance on one line instead of
        // wrapping them.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InfoBox(state.getReportById.reportAddress.toString())
            HorizontalSpace(10)
            InfoBox(distanceText)
        }

        // The divider uses the same 999 m threshold as the kilometre label, so it appears only
        // when the distance is shown in km.
        if (distanceInMeters > 999F) {
            VerticalSpace(18)
            Divider()
        }

        VerticalSpace(24)

        Reliably(
            state.reportInfo.likeCount,
            state.reportInfo.dislikeCount
        )

        VerticalSpace(24)

        // The comparison is strict, so at exactly 999.0 m neither the divider nor ApproveCamera is
        // shown; at 500 m the camera approval appears, at 2000 m it does not.
        if(distanceInMeters < 999f) {
            // The lambda forwards the feedback value to addReportFeedback before closing the
            // sheet.
            ApproveCamera({
                interactionListener.addReportFeedback(it)
                onClose()
            })
        }

    }

}
