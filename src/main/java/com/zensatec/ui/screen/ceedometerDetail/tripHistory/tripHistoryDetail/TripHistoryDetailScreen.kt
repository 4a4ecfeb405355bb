/*
 * Shows the details of a single trip, looked up by id. The outer composable asks the view model to
 * load the trip, pops the back stack when the view model emits ToPreviousScreen, and draws content
 * only once a selected trip exists in state. The content shows a favorite toggle in the top bar,
 * and a card with a static map that draws the route line and its start and end markers over a
 * destination panel. Below the card are the statistics, a delete action and a rename dialog
 * overlay. Every user action goes to the interaction listener, and the view model is passed in
 * that role.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryEffect
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryInteractionListener
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryUiState
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryViewModel
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.components.TripHistoryTopBar
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components.TripDestinationMap
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components.TripStatistics
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.CustomMapBoxView
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.alertsDesign.trip.UpdateTripNameAlert
import com.zensatec.ui.screen.map.components.utils.setupMapStyle
import com.zensatec.ui.utils.horizontalPadding
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun TripHistoryDetailScreen(
    navController: NavController,
    tripId: String,
    model: TripHistoryViewModel = hiltViewModel(),
) {
    // State is read through a Compose State, so each new emission from the view model recomposes
    // this screen.
    val state = model.state.collectAsState()
    val effectState = model.effect.collectEffectsAsState()

    // Keyed on tripId, so the fetch runs once per id and does not repeat on every recomposition.
    LaunchedEffect(key1 = tripId) {
        model.getTripDetails(tripId = tripId)
    }
    // Only ToPreviousScreen is acted on here, and every other effect type is ignored by this
    // screen.
    effectState.value?.Listen { effect ->
        when (effect) {
            is TripHistoryEffect.ToPreviousScreen -> {
                navController.popBackStack()
            }

            else -> {}
        }
    }
    // Nothing is drawn while selectedTrip is null, so the screen stays blank until the trip has
    // loaded.
    state.value.selectedTrip?.let {
        TripHistoryDetailScreenContent(
            state = state.value,
            trip = it,
            interactionListener = model
        )
    }

}

@Composable
fun TripHistoryDetailScreenContent(
    state: TripHistoryUiState,
    trip: Trip,
    interactionListener: TripHistoryInteractionListener,
) {
    // The context is captured while composing because the map effect below builds the start marker
    // bitmap outside composition, where LocalContext cannot be read.
    val mContext = LocalContext.current
    Scaffold(
        topBar = {
            TripHistoryTopBar(trip.tripTo ?: "", interactionListener) {
                // The icon follows trip.isFavorite, which must be non-null here because the !!
                // throws otherwise.
                Image(
                    painter = painterResource(
                        id = (
                                if (trip.isFavorite!!) Resources.drawable.favorite
                                else Resources.drawable.favoriteOutlined
                                )
                    ),
                    contentDescription = "Action",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable {
                            // Sends the opposite of the current flag, and an empty id when trip.id
                            // is null. The icon only changes after the listener updates
                            // selectedTrip in state.
                            interactionListener.toggleTripFavorite(trip.id ?: "", !trip.isFavorite!!)
                        }
                )
            }
        }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 14.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpace(12)
            // The card is 90% of the width and 350dp tall. The 210dp map at the top and the 140dp
            // panel at the bottom add up to exactly 350dp, so they tile without overlapping.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(350.dp)
                    .border(
                        2.dp,
                        Resources.color.lightGrey,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(Resources.color.lightBlue)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(210.dp)
                ) {
                    // Panning and double-tap zoom are turned off, so the route preview does not
                    // move under taps or drags. Other gestures keep the defaults of
                    // GesturesSettings.
                    val googMapBoxSetting = GesturesSettings {
                        this.doubleTapToZoomInEnabled = false
                        this.scrollEnabled = false
                    }
                    // The Saver keeps the viewport across configuration changes. The starting zoom
                    // of 15 and flat pitch are replaced once the camera is fitted to the route
                    // below.
                    val mapViewportState = rememberSaveable(saver = MapViewportState.Saver) {
                        MapViewportState().apply {
                            setCameraOptions {
                                zoom(15.0)
                                pitch(0.0)
                            }
                        }
                    }

                    // Both click listeners return false, so map clicks and long clicks are
                    // reported as not consumed.
                    CustomMapBoxView(
                        gesturesSettings = googMapBoxSetting,
                        mapViewportState = mapViewportState,
                        onMapClickListener = { false },
                        onMapLongClickListener = { false }) {


                        // Keyed on cursorBitmap and mapUrl. When either changes, onDispose clears
                        // the old annotations and the block draws everything again. A change in
                        // trip alone does not rerun it, because trip is not a key.
                        DisposableMapEffect(state.cursorBitmap ,state.mapUrl) {
                            setupMapStyle(it, state.mapUrl)
                            // Each coordinate pair holds latitude first and longitude second, so
                            // Pair(48.1, 11.5) becomes a point at longitude 11.5 and latitude
                            // 48.1. A null list gives an empty route.
                            val points =
                                trip.tripCoordinates?.map { Point.fromLngLat(it.second, it.first) }
                                    ?: emptyList()


                            // The ARGB colour is converted to the packed int form that the line
                            // colour setter takes.
                            val polylineColor = Color(0xFF495CE8).toArgb()

                            val polylineAnnotationOptions = PolylineAnnotationOptions()
                                .withPoints(points)
                                .withLineColor(polylineColor)
                                .withLineWidth(5.0)

                            // Fresh managers are created on every run of the effect. Removing them
                            // in onDispose keeps reruns from stacking duplicate layers.
                            val polylineManager =
                                it.annotations.createPolylineAnnotationManager()
                            val polylineAnnotation = polylineManager.create(polylineAnnotationOptions)

                            val pointAnnotationManager =
                                it.annotations.createPointAnnotationManager()

                            // For a trip with a single point, first and last are the same point,
                            // so both markers land on that coordinate.
                            val startMarker = points.firstOrNull()
                            val endMarker = points.lastOrNull()

                            if (startMarker != null) {
                                // Anchoring at the bottom puts the lower edge of the icon on the
                                // coordinate, and the icon is then shifted 2 units along the y
                                // axis.
                                pointAnnotationManager.create(
                                    PointAnnotationOptions()
                                        .withPoint(startMarker)
                                        .withIconImage(
                                            com.zensatec.ui.utils.drawableToBitmap(
                                                mContext,
                                                R.drawable.ic_trip_start_point
                                            )
                                        )
                                        .withIconSize(1.6)
                                        .withIconAnchor(IconAnchor.BOTTOM)
                                        .withIconOffset(listOf( 0.0,2.0))
                                )
                            }

                            if (endMarker != null) {
                                // The end marker needs cursorBitmap. Because cursorBitmap is an
                                // effect key, a bitmap that arrives later reruns the effect and
                                // adds the marker.
                                if(state.cursorBitmap != null){
                                    pointAnnotationManager.create(
                                        PointAnnotationOptions()
                                            .withPoint(endMarker)
                                            .withIconImage(state.cursorBitmap)
                                            .withIconSize(1.6)
                                            .withIconAnchor(IconAnchor.BOTTOM)
                                            .withIconOffset(listOf( 0.0,2.0))
                                    )
                                }

                            }

                            // Fits the camera around every route point with 100 units of padding
                            // on each side, and applies the result in the callback.
                            it.mapboxMap.cameraForCoordinates(
                                points,
                                CameraOptions.Builder().build(),
                                EdgeInsets(100.0, 100.0, 100.0, 100.0),
                                null,
                                null,
                            ) { cameraOptions ->
                                it.mapboxMap.setCamera(cameraOptions)
                            }

                            // Annotations are deleted before their managers are removed, so no
                            // layer or annotation from this run survives into the next run.
                            onDispose {
                                polylineManager.delete(polylineAnnotation)
                                pointAnnotationManager.deleteAll()
                                it.annotations.removeAnnotationManager(polylineManager)
                                it.annotations.removeAnnotationManager(pointAnnotationManager)
                            }
                        }
                    }
                }
                // Aligned to the bottom of the 350dp card, so it sits directly under the 210dp
                // map.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(140.dp)
                        .border(
                            2.dp,
                            Resources.color.lightGrey,
                            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        )
                        .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .background(Resources.color.ghostWhite)
                ) {
                    TripDestinationMap(trip = trip)
                }
            }

            VerticalSpace(20)
            // Aligned to the start, unlike the other children, which the column centres.
            Box(modifier = Modifier.align(Alignment.Start).horizontalPadding(24)) {
                Text(
                    text = stringResource(id = Resources.str.tripStatistic),
                    color = Resources.color.black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            VerticalSpace(12)
            // Statistics get the listener as well, so actions taken inside them reach the same
            // view model.
            TripStatistics(trip = trip, interactionListener = interactionListener)

            VerticalSpace(44)

            // The red colour passed here sets the text colour, while the style supplies the rest
            // of the text appearance.
            Text(
                text = stringResource(id = Resources.str.deleteTrip),
                modifier = Modifier.clickable {
                    // deleteTrip and onPrevious run back to back in the same click. Whether the
                    // deletion finishes before the screen leaves depends on the listener.
                    interactionListener.deleteTrip(trip.id ?: "")
                    interactionListener.onPrevious()

                },
                color = Color.Red,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 16.sp)
            )


        }


    }

    // Drawn after the Scaffold so that it layers over the whole screen. It stays visible while
    // showTripNameCollect is true, and tapping outside dismisses it.
    if (state.showTripNameCollect) {
        CustomAlert(
            offset = 58,
            enabled = true,
            onClick = { interactionListener.onDialogDismiss() },
        ) {
            // The field is controlled by state.tripName, and each edit keeps only letters and
            // digits, so typing "Trip 1!" stores "Trip1".
            UpdateTripNameAlert(
                trip = trip,
                value = state.tripName,
                onValueChange = { tripName ->
                    interactionListener.updateTripName(tripName.filter { it.isLetterOrDigit() })
                },
                onCancelTap = { interactionListener.onDialogDismiss() },) {
                // Confirming passes no argument, so setTripName works from the name that the
                // listener already holds.
                interactionListener.setTripName()
            }
        }
    }
}
