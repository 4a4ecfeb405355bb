/*
 * Builds the map screen body: a full-size box that stacks the Mapbox map, its billboard layer,
 * white fades at the top and bottom, and the header and footer controls, in that drawing order, so
 * later children sit on top. Map gestures and button taps go to the map and report interaction
 * listeners, or launch a coroutine on the shared scope that shows a bottom sheet. The
 * pointAnnotations state is shared. A long press writes it, the billboard layer receives it, and
 * the footer reads whether it is empty. The class holds its inputs as fields and is then called
 * like a function.
 */
package com.zensatec.ui.screen.map

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomMapBoxView
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.admob.AdmobBanner
import com.zensatec.ui.screen.map.components.MapFooterButtons
import com.zensatec.ui.screen.map.components.MapHeaderButtons
import com.zensatec.ui.screen.sharedViewModels.AddReportInteractionListener
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState
import com.zensatec.ui.utils.drawableToBitmap
import com.zensatec.ui.utils.horizontalPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fields are captured once per instance, so each recomposition sees only the values passed at
 * construction; the MutableState and SnapshotStateMap fields are the ones whose later writes
 * remain visible through this instance.
 */
internal class MapScreenScaffoldContent(
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val searchSheetState: ModalBottomSheetState,
    private val interactionListener: MapInteractionListener,
    private val mapViewportState: MapViewportState,
    private val mapUiState: MapUiState,
    private val context: Context,
    private val addReportIL: AddReportInteractionListener,
    private val pointAnnotations: MutableState<List<PointAnnotationOptions>>,
    private val annotations: List<PointAnnotationOptions>,
    private val billboardBitmaps: SnapshotStateMap<String, Bitmap>,
    private val showTopSheet: MutableState<Boolean>,
    private val billboardData: MutableState<Billboard?>,
    private val ceedometerSheetState: ModalBottomSheetState,
    private val isAnnotationSheetOpen: MutableState<Boolean>,
    private val speed: Int,
    private val drawerState: DrawerState,
    private val stateReport: AddReportUiState,
    private val sheetState: ModalBottomSheetState,
    private val defaultViewportTransitionOptions: DefaultViewportTransitionOptions,
    private val followPuckOptions: MutableState<FollowPuckViewportStateOptions>,
    private val soundSheetState: ModalBottomSheetState,
) {
  /**
   * Runs as a composable when called with the scaffold's paddings, emitting the whole stacked
   * layout.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  @Composable
  operator fun invoke(
    paddings: PaddingValues,
  ) {
              // The box takes navigation bar and IME insets, so the map and overlays shrink when
              // the keyboard opens. Keys are pre-intercepted before the soft keyboard sees them,
              // and each focus change is forwarded to setKeyboardVisibility.
              Box(
                  Modifier.navigationBarsPadding()
                      .imePadding()
                      .onPreInterceptKeyBeforeSoftKeyboard(
                          MapScreenContentSearchKeyListener(focusManager, scope, searchSheetState),
                      )
                      .onFocusChanged { interactionListener.setKeyboardVisibility(it.isFocused) }) {
                  // Double-tap zoom is switched on explicitly; other gesture settings keep the
                  // map's defaults.
                  CustomMapBoxView(
                      gesturesSettings = GesturesSettings { setDoubleTapToZoomInEnabled(true) },
                      mapViewportState = mapViewportState,
                      onMapClickListener =
                          OnMapClickListener {
                            // While the keyboard is shown, taps on the map do nothing. Otherwise
                            // the current showControls value is handed over so the listener can
                            // flip it.
                            if (!mapUiState.isKeyboard) {
                              interactionListener.toggleControls(mapUiState.showControls)
                            }
                            // Returning false leaves the click unconsumed, so other map click
                            // handlers still receive it.
                            false
                          },
                      onMapLongClickListener =
                          OnMapLongClickListener { point ->
                            // Long press places a manual camera marker and reports its location
                            if (mapUiState.userType > 5) {
                              // Only users with userType above 5 can place the marker: 6 places
                              // one, 5 does nothing. The icon is anchored at its bottom with no
                              // offset, so its base sits exactly on the pressed point, drawn at
                              // 1.25 times its size.
                              val options =
                                  PointAnnotationOptions()
                                      .withPoint(Point.fromLngLat(point.longitude(), point.latitude()))
                                      .withIconSize(1.25)
                                      .withIconOffset(listOf(0.0, 0.0))
                                      .withIconAnchor(IconAnchor.BOTTOM)
                                      .withIconImage(drawableToBitmap(context, R.drawable.ic_manual_place_camera))
                              // The report listener takes latitude first, while Point.fromLngLat
                              // above takes longitude first.
                              addReportIL.adminLocation(point.latitude(), point.longitude())
                              // The whole list is replaced by a single marker, so another long
                              // press moves the marker instead of adding a second one.
                              pointAnnotations.value = listOf(options)
                            }
                            // The long press is consumed for every user, including those who
                            // cannot place a marker.
                            true
                          },
                  ) {
                    // The layer is built with the shared sheet and annotation state, then invoked
                    // with the map content scope as its receiver so it can draw inside the map.
                    MapScreenBillboardLayer(
                        mapViewportState = mapViewportState,
                        state = mapUiState,
                        interactionListener = interactionListener,
                        pointAnnotations = pointAnnotations,
                        annotations = annotations,
                        billboardBitmaps = billboardBitmaps,
                        showTopSheet = showTopSheet,
                        billboardData = billboardData,
                        scope = scope,
                        ceedometerSheetState = ceedometerSheetState,
                        isAnnotationSheetOpen = isAnnotationSheetOpen,
                    )(this)
                  }
                  // The top fade is 13% of the screen height, for example 0.13 × 800dp = 104dp,
                  // going from opaque white to transparent downward so the header controls stay
                  // readable over the map.
                  Box(
                      Modifier
                          .fillMaxWidth()
                          .height(
                              LocalConfiguration.current.screenHeightDp
                                  .dp
                                  .times(0.13f),
                          )
                          .background(
                              brush =
                                  Brush.verticalGradient(
                                      colors = listOf(Color.White, Color.White.copy(alpha = 0f)),
                                  ),
                          )
                          .align(alignment = Alignment.Companion.TopCenter),
                  )
                  // Mirror of the top fade: transparent to white toward the bottom edge, behind
                  // the footer buttons.
                  Box(
                      Modifier
                          .fillMaxWidth()
                          .height(
                              LocalConfiguration.current.screenHeightDp
                                  .dp
                                  .times(0.13f),
                          )
                          .background(
                              brush =
                                  Brush.verticalGradient(
                                      colors = listOf(Color.White.copy(alpha = 0f), Color.White),
                                  ),
                          )
                          .align(alignment = Alignment.Companion.BottomCenter),
                  )
                  // Drawn last, so the controls sit above the map and both fades. They clear the
                  // status bar, keep 30dp above the bottom, and use the app's ultra horizontal
                  // padding.
                  Box(
                      Modifier
                          .fillMaxSize()
                          .statusBarsPadding()
                          .padding(bottom = 30.dp)
                          .horizontalPadding(Resources.dimens.ultraPadding),
                  ) {
                    // Banner ad first, then 16 of vertical space, then the header buttons, all
                    // centred horizontally.
                    Column(horizontalAlignment = Alignment.Companion.CenterHorizontally) {
                      AdmobBanner()
                      VerticalSpace(16)
                      // The header's first callback is empty. The drawer toggle runs in a
                      // coroutine on the shared scope.
                      MapHeaderButtons(mapUiState, {
                      }) {
                        scope.launch { toggleDrawer(interactionListener, drawerState = drawerState) }
                      }
                    }
                    // Arguments are positional. The third tells the footer whether a manually
                    // placed marker exists.
                    MapFooterButtons(speed, mapUiState,
                        pointAnnotations.value.isNotEmpty(), {
                          // Reveals the report flow and passes the general sheet state in as the
                          // login sheet.
                          scope.launch {
                            revealSheet(
                                stateReport = stateReport,
                                interactionListener = interactionListener,
                                ceedometerSheetState = ceedometerSheetState,
                                loginState = sheetState,
                            )
                          }
                        },
                        {
                          // Recentres the camera on the user's puck using the current follow
                          // options, then flips the gauge using the current showGauge value.
                          mapViewportState.transitionToFollowPuckState(
                              followPuckOptions.value, defaultViewportTransitionOptions)
                          interactionListener.toggleGauge(mapUiState.showGauge)
                        },
                        {
                          scope.launch { revealCeedometerSheet(interactionListener, ceedometerSheetState = ceedometerSheetState) }
                        },
                        {
                          // Shows the same sheet that serves as the login sheet for reporting.
                          scope.launch { sheetState.show() }
                        },
                        {
                          scope.launch { soundSheetState.show() }
                        },
                        {
                          // A signed-in user gets a one-tap report: the report type is set
                          // automatically before the checked add runs, so that order matters.
                          // Anyone else is shown the login sheet instead.
                          if (stateReport.isUserSignIn) {
                            addReportIL.autoReportType()
                            addReportIL.addReportWithChecking()
                          } else scope.launch { sheetState.show() }
                        },
                    )
                  }
                }
  }
}
