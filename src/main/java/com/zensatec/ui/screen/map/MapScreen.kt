/*
 * Builds the main map screen. MapScreen reads the map and report view models' state flows, handles
 * the one navigation effect and sets the navigation bar colour, then passes everything to
 * MapScreenContent. MapScreenContent keeps the camera in a follow-puck viewport and re-enters it
 * when the screen is shown again or an annotation sheet closes. It turns reports into point
 * annotations, adding a speed-limit badge at high zoom, and builds billboard bitmaps once per id.
 * It then lays out the drawer, scaffold, bottom sheets, alerts and overlays, sharing mutable
 * states with the child composables.
 */
package com.zensatec.ui.screen.map

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.navigateToTripHistoryScreen
import com.zensatec.ui.screen.components.LoadingOverlay
import com.zensatec.ui.screen.map.components.alertsAndSheets.AlertsAndSheets
import com.zensatec.ui.screen.map.components.billboard.components.BillboardTopSheet
import com.zensatec.ui.screen.sharedViewModels.AddReportInteractionListener
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState
import com.zensatec.ui.screen.sharedViewModels.AddReportViewModel
import com.zensatec.ui.utils.drawableToBitmap
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState
import unnamed.createBillboardBitmap

/**
 * Pitch of the initial camera only. The follow-puck options below use pitch 0, so the camera moves
 * from 45 degrees to flat once the transition runs.
 */
private const val CAMERA_ANGLE_45_DEG = 45.0
/**
 * Used for both the initial camera and the follow-puck state. At 15.5 it is above the 12.5
 * threshold used below, so following the puck gives the "high" zoom category and shows speed-limit
 * badges.
 */
private const val CAMERA_ZOOM_15_LEVEL = 15.5

@Composable
fun MapScreen(
    navController: NavController,
    model: MapViewModel = hiltViewModel(),
    reportsVM: AddReportViewModel = hiltViewModel()
) {
    // Reading `.value` from collectAsState recomposes this function on every emission of either
    // state flow.
    val state = model.state.collectAsState().value
    val reportState = reportsVM.state.collectAsState().value
    val effect by model.effect.collectEffectsAsState()
    // Only MapEffect.ToTripHistoryScreen is acted on here; any other effect is ignored by this
    // screen.
    effect?.let {
        it.Listen { mapEffect ->
            if (mapEffect is MapEffect.ToTripHistoryScreen) navController.navigateToTripHistoryScreen()
        }
    }

    // Applies the given color to the navigation bar of the hosting activity
    @Composable
    fun ChangeStatusBarColor(
        color: Color = Resources.color.white
    ) {
        val context = LocalContext.current
        // The safe cast gives null when the context is not itself an Activity, and then the bar
        // colour is left unchanged.
        val activity = context as? Activity

        // Keyed on the colour, so the window is written once per distinct colour rather than on
        // every recomposition.
        LaunchedEffect(color) {
            activity?.window?.navigationBarColor = color.toArgb()
        }
    }

    ChangeStatusBarColor()

    // speed, bearing and location are read from view model properties, while the two UI states
    // come from the collected flows above.
    MapScreenContent(
        speed = model.speed,
        bearing = model.bearing,
        location = model.location,
        state = state,
        stateReport = reportState,
        interactionListener = model,
        addReportIL = reportsVM,
        navController = navController
    )

}

@Composable
fun MapScreenContent(
    speed: Int,
    bearing: Float,
    location: Pair<Double, Double>,
    state: MapUiState,
    stateReport: AddReportUiState,
    interactionListener: MapInteractionListener,
    addReportIL: AddReportInteractionListener,
    navController: NavController
) {
    val context = LocalContext.current
    val manager = LocalFocusManager.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Written by the scaffold content and read by BillboardTopSheet at the bottom, which links a
    // tapped billboard to the top sheet.
    val showTopSheetState = remember { mutableStateOf(false) }
    val selectedBillboard = remember { mutableStateOf<Billboard?>(null) }
    // Held in remembered state so the initial camera, the return to this route and the closing of
    // the ceedometer sheet all reuse the same options. EdgeInsets takes top, left, bottom, right,
    // so the 600 top padding moves the puck's focus point down the screen.
    val followPuckStateOptions = remember {
        mutableStateOf(
            FollowPuckViewportStateOptions.Builder()
                .zoom(CAMERA_ZOOM_15_LEVEL)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .pitch(0.0)
                .padding(EdgeInsets(600.0, 0.0, 0.0, 0.0))
                .build()
        )
    }
    // Not remembered, so it is rebuilt on each recomposition; every follow-puck transition on this
    // screen lasts at most 500 ms.
    val transitionOptions = DefaultViewportTransitionOptions.Builder()
        .maxDurationMs(500)
        .build()
    // Sets the starting camera and then immediately starts the follow-puck transition. The
    // 45-degree pitch therefore only shows while that transition animates to pitch 0.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            zoom(CAMERA_ZOOM_15_LEVEL)
            pitch(CAMERA_ANGLE_45_DEG)
        }
        transitionToFollowPuckState(followPuckStateOptions.value, transitionOptions)
    }

    // Runs again whenever the back stack entry changes. Coming back to the "map-screen" route puts
    // the camera back on the puck after any panning done before leaving, so the string must match
    // the map screen's route in the navigation graph.
    LaunchedEffect(navBackStackEntry) {
        navBackStackEntry?.let {
            if (it.destination.route == "map-screen") {
                mapViewportState.transitionToFollowPuckState(
                    followPuckStateOptions.value,
                    transitionOptions
                )
            }
        }
    }

    // Shared by the scaffold content and MapSheetContent, so both read and write the same list of
    // dropped annotations.
    val dropElementState = remember { mutableStateOf<List<PointAnnotationOptions>>(emptyList()) }

    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Of the four sheets, only this one may stop half-expanded.
    val soundSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = false)
    val ceedometerSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val searchSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    // When the search sheet is hidden, focus is cleared so nothing inside it stays focused after
    // it closes.
    LaunchedEffect(searchSheetState.isVisible) {
        if (!searchSheetState.isVisible) manager.clearFocus()
    }

    LaunchedEffect(mapViewportState.mapViewportStatusChangedReason) {
        // Fires only when the change reason itself changes. A pan or zoom by the user gives
        // USER_INTERACTION and hides the gauge.
        if (mapViewportState.mapViewportStatusChangedReason == ViewportStatusChangeReason.USER_INTERACTION) {
            interactionListener.toggleGauge(false)
        }
    }

    // Zoom category ("low"/"high"), re-evaluated on every camera change
    val cameraZoom by remember {
        var lastUpdateTime = 0L
        var lastLoggedZoom = 0.0
        var lastZoomCategory = "low"

        // The captured vars persist across evaluations. The logged zoom is refreshed at most every
        // 100 ms, but the category is computed on every read. A null camera state counts as
        // zoom 0, which is "low".
        derivedStateOf {
            val currentTime = System.currentTimeMillis()
            val zoom = mapViewportState.cameraState?.zoom ?: 0.0

            if (currentTime - lastUpdateTime > 100) {
                lastUpdateTime = currentTime

                if (zoom != lastLoggedZoom) {
                    lastLoggedZoom = zoom
                }
            }

            // The threshold matches the badge check further down. Zoom 12.4 gives "low" and 12.5
            // gives "high". Because derivedStateOf only notifies readers when this string changes,
            // `reports` is rebuilt when the zoom crosses 12.5, not on every zoom step.
            val currentZoomCategory = if (zoom < 12.5) "low" else "high"
            if (currentZoomCategory != lastZoomCategory) {
                lastZoomCategory = currentZoomCategory
            }

            lastZoomCategory
        }
    }

    // White circle with a red ring, used as the speed limit badge
    val referenceBitmap = remember {
        val bitmap = Bitmap.createBitmap(66, 66, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.White.toArgb()
        }

        // For the 66 px bitmap, the centre and the fill radius are both 33.
        val center = (66) / 2f
        val radius = center

        canvas.drawCircle(center, center, radius, paint)

        paint.apply {
            style = Paint.Style.STROKE
            color = Color.Red.toArgb()
            strokeWidth = 6f
        }
        // The ring radius is 30 with a 6 px stroke, so the stroke covers 27 to 33 and stays inside
        // the bitmap edge.
        canvas.drawCircle(center, center, radius - 3f, paint)
        bitmap
    }

    // Rebuilt only when one of these keys changes. The exact zoom read inside is not a key, so
    // icons chosen by zoom refresh only when the zoom category flips.
    val reports = remember(
        state.reports,
        state.reportsFromDb,
        cameraZoom,
        referenceBitmap
    ) {
        // A report is dropped when reportsFromDb holds an entry whose id equals the report's type
        // and whose showOnMap is false. Types absent from that list are shown. For example, a db
        // entry with id 5 and showOnMap false hides every report of type 5.
        state.reports
            .filter { report ->
                state.reportsFromDb.none { !it.showOnMap && it.id == report.reportType }
            }
            .map { report ->

                val camZoom = mapViewportState.cameraState?.zoom ?: 0.0
                // The icon is chosen by the listener from the report type and the current zoom; a
                // null type is passed as 0.
                val drawable = drawableToBitmap(
                    context,
                    interactionListener.getDrawableForReport(report.reportType ?: 0, camZoom)
                )

                // A badge is added when zoom is at least 12.5, the type is not 2, 3 or 4, and the
                // limit is neither 0 nor -1. For example, type 1 with limit 80 at zoom 14 gets a
                // badge reading "80".
                val showExtraIcon =
                    camZoom >= 12.5 &&
                            report.reportType !in 2..4 &&
                            report.reportSpeedLimit != 0 && report.reportSpeedLimit != -1

                val combinedBitmap = if (showExtraIcon) {
                    // The badge centre sits bgSize/2 in from the icon's right and top edges, with
                    // bgSize being 40% of the shorter side, measured on the icon as drawn on the
                    // canvas. For a 100x100 icon, bgSize is 40 and the centre is (96, 36).
                    val bgSize =
                        (minOf(drawable.width, drawable.height) * 0.4f)
                    val offsetX = (referenceBitmap.width / 4) + drawable.width.toFloat() - bgSize / 2
                    val offsetY = (referenceBitmap.height / 4) + bgSize / 2

                    // The canvas grows by half the badge size, 33 px for the 66 px badge. For a
                    // 100x100 icon this gives 133x133 with the icon at 16..116. The badge centred
                    // at (96, 36) then spans 63..129 horizontally and 3..69 vertically, so it fits
                    // inside the canvas.
                    val resultBitmap = Bitmap.createBitmap(
                        drawable.width + referenceBitmap.width / 2,
                        drawable.height + referenceBitmap.height / 2,
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(resultBitmap)

                    canvas.drawBitmap(
                        drawable,
                        (referenceBitmap.width / 4).toFloat(),
                        (referenceBitmap.height / 4).toFloat(),
                        null
                    )

                    canvas.drawBitmap(
                        referenceBitmap,
                        offsetX - referenceBitmap.width / 2,
                        offsetY - referenceBitmap.height / 2,
                        null
                    )

                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.Red.toArgb()
                        textSize = 30f
                        textAlign = Paint.Align.CENTER

                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    val text = report.reportSpeedLimit.toString()
                    // The x value reduces to offsetX and the y value to offsetY minus (descent +
                    // ascent) / 2. Since ascent is negative, this puts the text's vertical middle
                    // on the badge centre.
                    canvas.drawText(
                        text,
                        offsetX - referenceBitmap.width / 2 + referenceBitmap.width / 2,
                        offsetY - referenceBitmap.height / 2 + referenceBitmap.height / 2 -
                                (textPaint.descent() + textPaint.ascent()) / 2,
                        textPaint
                    )

                    resultBitmap
                } else drawable

                // geoLocation is stored as latitude then longitude, and fromLngLat takes longitude
                // first, hence index 1 before 0. geoLocation must be non-null and hold at least
                // two values.
                val point = Point.fromLngLat(
                    report.geoLocation!![1],
                    report.geoLocation!![0]
                )

                // The icon is anchored at its bottom and shifted 20 units down. The data is a
                // JsonPrimitive holding a JSON string with reportId, la, lo and bearing, so a
                // reader must parse that string rather than read an object.
                PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(combinedBitmap)
                    .withIconOffset(listOf(0.0, 20.0))
                    .withIconAnchor(IconAnchor.BOTTOM)
                    .withData(
                        JsonPrimitive(
                            Gson().toJson(
                                JsonObject().apply {
                                    addProperty("reportId", report.reportId)
                                    addProperty("la", report.geoLocation!![0])
                                    addProperty("lo", report.geoLocation!![1])
                                    addProperty("bearing", report.reportDirection)
                                }
                            )
                        )
                    )
            }
    }

    // Passed to the scaffold content as isAnnotationSheetOpen. When it is true and the ceedometer
    // sheet hides, the effect below restores the camera and the gauge.
    val annotationSheetOpen = remember { mutableStateOf(false) }
    val ceedometerSheetStateCurrentValue = ceedometerSheetState.currentValue

    // Runs each time the ceedometer sheet settles on a new value. Clearing the flag keeps a later
    // hide from repeating the transition, and the gauge is reset to the showGauge value captured
    // when this effect was launched.
    LaunchedEffect(ceedometerSheetStateCurrentValue) {
        if (ceedometerSheetState.currentValue == ModalBottomSheetValue.Hidden && annotationSheetOpen.value) {
            mapViewportState.transitionToFollowPuckState(
                followPuckStateOptions.value,
                transitionOptions
            )
            annotationSheetOpen.value = false

            interactionListener.toggleGauge(state.showGauge)
        }
    }

    // A snapshot state map, so composables reading it recompose as bitmaps are added. Keys are
    // billboard ids.
    val billboardBitmaps = remember { mutableStateMapOf<String, Bitmap>() }

    LaunchedEffect(state.billboards) {
        // Bitmaps are built, and the view recorded, once per billboard id. Entries for billboards
        // no longer in the list stay in the map.
        state.billboards.forEach { billboard ->
            if (!billboardBitmaps.containsKey(billboard.id)) {
                billboardBitmaps[billboard.id] = createBillboardBitmap(context, billboard)
                interactionListener.setBillboardView(billboard.id)
                interactionListener.setUniqueViews(billboard.id)
            }
        }
    }

    // Gestures are off, so the drawer opens and closes only through drawerState from code. Its
    // content exists only while state.isOverlay is true.
    ModalNavigationDrawer(
        drawerContent = {
            if (state.isOverlay) {
                // The sheet fills the screen while open or opening and keeps its default size
                // while closing or closed.
                ModalDrawerSheet(
                    modifier = Modifier.then(
                        if (drawerState.targetValue == DrawerValue.Closed) Modifier else Modifier.fillMaxSize()
                    ),
                    drawerShape = RoundedCornerShape(0.dp),
                    drawerContainerColor = Resources.color.white,
                    drawerTonalElevation = 0.dp
                ) {
                    with(MapScreenContentDrawerSheet(navController, scope, sheetState, drawerState)) { ModalDrawerSheetContent() }
                }
            }
        },
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        // MapScreenScaffoldContent returns a function that is called at once with the scaffold's
        // padding values.
        Scaffold { paddings ->
            MapScreenScaffoldContent(
                mapUiState = state,
                speed = speed,
                interactionListener = interactionListener,
                stateReport = stateReport,
                addReportIL = addReportIL,
                focusManager = manager,
                scope = scope,
                searchSheetState = searchSheetState,
                mapViewportState = mapViewportState,
                context = context,
                pointAnnotations = dropElementState,
                annotations = reports,
                billboardBitmaps = billboardBitmaps,
                showTopSheet = showTopSheetState,
                billboardData = selectedBillboard,
                ceedometerSheetState = ceedometerSheetState,
                isAnnotationSheetOpen = annotationSheetOpen,
                drawerState = drawerState,
                sheetState = sheetState,
                soundSheetState = soundSheetState,
                defaultViewportTransitionOptions = transitionOptions,
                followPuckOptions = followPuckStateOptions,
            )(paddings)
        }

        // Both bottom-sheet layouts have empty content and serve only as hosts for their sheets.
        // They are emitted after the scaffold in the drawer content, so they stack over the map,
        // with the sound sheet above this one and the alerts above both.
        ModalBottomSheetLayout(
            sheetState = ceedometerSheetState,
            sheetContent = {
                MapSheetContent(
                    state = state,
                    speed = speed,
                    bearing = bearing,
                    interactionListener = interactionListener,
                    stateReport = stateReport,
                    addReportIL = addReportIL,
                    location = location,
                    scope = scope,
                    ceedometerSheetState = ceedometerSheetState,
                    focusManager = manager,
                    pointAnnotations = dropElementState
                )(this)
            },
            sheetShape = RoundedCornerShape(20.dp)
        ) { }

        ModalBottomSheetLayout(
            sheetState = soundSheetState,
            sheetContent = {
                SoundSheetContent(state, interactionListener)(this)
            },
            sheetShape = RoundedCornerShape(20.dp)
        ) { }

        // Deleting from the alerts goes through the listener's deleteReport, with no report passed
        // from this screen.
        AlertsAndSheets(
            navController = navController,
            sheetState = sheetState,
            mapState = state,
            interactionListener = interactionListener,
            onDelete = { interactionListener.deleteReport() }
        )
    }

    // Emitted after the drawer and outside it. The top sheet shows the billboard selected through
    // selectedBillboard, and the loading overlay is visible only while state.isLoading is true.
    BillboardTopSheet(
        billboard = selectedBillboard.value,
        state = showTopSheetState
    )
    LoadingOverlay(visible = state.isLoading)
}
