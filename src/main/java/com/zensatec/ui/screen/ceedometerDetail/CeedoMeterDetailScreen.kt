/*
 * Builds the speedometer detail screen as a single Compose column: an ad banner, header buttons,
 * the speed gauge with compass and geofence distance, a trip summary, and finally either a
 * start-trip button or the in-progress trip controls. CeedoMeterDetailScreen only forwards its
 * arguments unchanged to CeedoMeterDetailScreenContent. Trip data is read from MapUiState, and
 * start or stop requests go back through MapInteractionListener.toggleTripStart. The geofence
 * distance is not taken from the passed state but collected from the shared GeofenceIdSingleton
 * flow.
 */
package com.zensatec.ui.screen.ceedometerDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.components.CeedoMeterDetailHeaderBtns
import com.zensatec.ui.screen.ceedometerDetail.components.CeedoMeterDetailTrip
import com.zensatec.ui.screen.ceedometerDetail.components.TripInProgress
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.admob.AdmobBanner
import com.zensatec.ui.screen.components.speedometers.DefaultCeedoMeterView
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.bearingToCoordinate
import com.zensatec.ui.utils.horizontalPadding
import com.zensatec.ui.utils.singleton.GeofenceIdSingleton

@Composable
fun CeedoMeterDetailScreen(
    speed: Int,
    bearing: Float,
    state: MapUiState,
    interactionListener: MapInteractionListener,
    onShowFinishTripDialog: () -> Unit,
    onShowStopTripDialog: () -> Unit,
) {

    CeedoMeterDetailScreenContent(
        speed, bearing, state, interactionListener, onShowFinishTripDialog, onShowStopTripDialog
    )

}

@Composable
fun CeedoMeterDetailScreenContent(
    speed: Int,
    bearing: Float,
    state: MapUiState,
    interactionListener: MapInteractionListener,
    onShowFinishTripDialog: () -> Unit,
    onShowStopTripDialog: () -> Unit,
) {
    // Collecting the flow as Compose state makes each new distance value recompose this content
    // while the screen is shown.
    val distanceToGeofence by GeofenceIdSingleton.geofenceIdState.distanceToGeofence.collectAsState()

    // The Scaffold's padding is applied before the 24 horizontal padding, so the column stays
    // clear of the scaffold's insets.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .horizontalPadding(24)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AdmobBanner()

            10.VerticalSpace()

            CeedoMeterDetailHeaderBtns(interactionListener)

            // The speed argument is passed in as the gauge's heading, and the raw bearing is
            // converted to compass text by bearingToCoordinate before display.
            DefaultCeedoMeterView(
                state = state,
                heading = speed,
                compassText = bearingToCoordinate(bearing),
                distanceText = distanceToGeofence
            )

            60.VerticalSpace()

            CeedoMeterDetailTrip(state)

            24.VerticalSpace()

            // Exactly one of the two controls is shown, chosen by isTripStarted: false shows the
            // start button, which calls toggleTripStart(true).
            if(!state.isTripStarted){
                CustomFilledButton(
                    text = stringResource(Resources.str.startTrip),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    onClick = { interactionListener.toggleTripStart(true) }
                )
            }else{
                // Stopping maps to toggleTripStart(false), while the finish and stop dialog
                // callbacks are passed straight through to the caller.
                TripInProgress(
                    state,
                    interactionListener,
                    onStopTripClick = { interactionListener.toggleTripStart(false) },
                    onShowFinishTripDialog,
                    onShowStopTripDialog,
                )

            }


        }
    }

}
