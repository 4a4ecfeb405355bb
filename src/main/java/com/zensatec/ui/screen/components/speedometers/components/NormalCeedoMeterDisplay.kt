/*
 * Draws a speed readout as a centered vertical stack: an up arrow, an optional heading in degrees,
 * the speed text, a caller-styled label and a km/h unit line. Below it, a distance row appears
 * only when the state carries a non-zero geofence type, and that type also selects the row's icon.
 */
package com.zensatec.ui.screen.components.speedometers.components

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.components.reportShape
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.map.MapUiState

/**
 * Only state.currentGeofenceType is read from state, and it decides whether the distance row is
 * shown; the text parameters are rendered exactly as passed.
 */
@Composable
fun NormalCeedoMeterDisplay(
    state: MapUiState = MapUiState(),
    modifier: Modifier = Modifier,
    speed: String = "",
    degreeText: String?=null,
    label:String="",
    labelStyle : TextStyle = Resources.style.speedometerSpeedStyle,
    distance:String=""
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(Resources.drawable.arrowUp),"arrow up")
        // A null degreeText omits this line entirely, while a value such as "45" is shown as "45°"
        // in the same style as the speed.
        degreeText?.let {
            Text(text = "$it°",
                style = Resources.style.headlineStyle.copy(
                    color = Resources.color.blurple,
                    fontSize = 18.sp
                )
            )
        }
        Text(
            text =speed,
            style = Resources.style.headlineStyle.copy(
                color = Resources.color.blurple,
                fontSize = 18.sp
            )
        )
        // Only the label takes its style from the caller, defaulting to the speedometer speed
        // style.
        Text(
            text = label,
            style = labelStyle,
        )

        VerticalSpace(12)
        Text(
            text = stringResource(Resources.str.kmh),
            style = Resources.style.titleStyle.copy(
                color = Resources.color.blurple,
                fontSize = 16.sp
            )
        )

        VerticalSpace(30)
        // Distance
        Log.d("GEOFENCETYPE", "NormalCeedoMeterDisplay: ${state.currentGeofenceType}")
        // When currentGeofenceType is 0 the whole row is skipped, so the distance argument is then
        // never displayed.
        if(state.currentGeofenceType != 0){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both images are centered in the Box, so the 16dp shape from reportShape is drawn
                // over the background, which is composed first.
                Box(contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(Resources.drawable.reportTypeBackground), "background")
                    Image(painter = painterResource(reportShape(state.currentGeofenceType)), "background", modifier = Modifier.size(16.dp))
                }
                HorizontalSpace(6)
                DistanceWithSuffix(distance, "")
            }
        }
    }
}
