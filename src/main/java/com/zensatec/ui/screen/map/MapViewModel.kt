/*
 * Holds the state of the map screen and answers the screen's interaction calls. The init block
 * starts long-running collections of location, settings, user data, billboards, language and
 * geofence ids. Each hands its values to a small collector or handler class, which calls back into
 * this ViewModel through updateState, _state or internal methods. Location updates drive most of
 * it: LocationUpdateHandler refreshes the Compose fields speed, bearing and location, which
 * getBillboards, getReports and getOverpassData read as the current position, and it keeps the
 * running trip in MapUiState. Trip saving and reset hand control back to that handler through
 * isNewTripStarted.
 */
package com.zensatec.ui.screen.map

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.zensatec.ui.R
import com.zensatec.domain.model.LocationUpdate
import com.zensatec.domain.model.ReportInfo
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.model.database.Trip
import com.zensatec.domain.model.sound.SoundSettings
import com.zensatec.domain.usecase.billboards.GetBillboardsUseCase
import com.zensatec.domain.usecase.billboards.SetBillboardViewUseCase
import com.zensatec.domain.usecase.billboards.SetOpenedViewsUseCase
import com.zensatec.domain.usecase.billboards.SetUniqueViewsUseCase
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.dataStore.GetSoundIconUseCase
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase
import com.zensatec.domain.usecase.dataStore.SetSoundIconUseCase
import com.zensatec.domain.usecase.dataStore.SetUserOnboardingUseCase
import com.zensatec.domain.usecase.dataStore.SetUserStatisticsUseCase
import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase
import com.zensatec.domain.usecase.database.trip.SaveTripUseCase
import com.zensatec.domain.usecase.location.GetLocationEnabledUseCase
import com.zensatec.domain.usecase.location.GetUpdatedLocationUseCase
import com.zensatec.domain.usecase.remote.AddReportFeedbackUseCase
import com.zensatec.domain.usecase.remote.DeleteReportUseCase
import com.zensatec.domain.usecase.remote.GetOverpassDataUseCase
import com.zensatec.domain.usecase.remote.GetReportInfoUseCase
import com.zensatec.domain.usecase.remote.GetReportTypeByGeofenceIdUseCase
import com.zensatec.domain.usecase.remote.GetReportsUseCase
import com.zensatec.domain.usecase.userInfo.GetUserTypeUseCase
import com.zensatec.ui.resources.theme.blue
import com.zensatec.ui.resources.theme.blurple
import com.zensatec.ui.resources.theme.mediumLightGray
import com.zensatec.ui.resources.theme.orange
import com.zensatec.ui.resources.theme.red2
import com.zensatec.ui.resources.theme.turquoise
import com.zensatec.ui.resources.theme.yellow
import com.zensatec.ui.screen.ceeStore.components.loadBitmapFromUrl
import com.zensatec.ui.screen.components.admob.AdMobHelper
import com.zensatec.ui.utils.base.BaseViewModel
import com.zensatec.ui.utils.geofenceUtils.CustomGeofenceHelper
import com.zensatec.ui.utils.singleton.GeofenceIdSingleton
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val TAG = "MapViewModel"

/**
 * setUserStatisticsUseCase and getReportTypeByGeofenceIdUseCase are internal so that classes of
 * this package, such as LocationUpdateHandler, can call them directly.
 */
@SuppressLint("StaticFieldLeak")
class MapViewModel @Inject constructor(
    private val application: Application,
    private val getUpdatedLocationUseCase: GetUpdatedLocationUseCase,
    private val getLocationEnabledUseCase: GetLocationEnabledUseCase,
    private val getOverpassDataUseCase: GetOverpassDataUseCase,
    private val getReportsUseCase: GetReportsUseCase,
    private val getReportInfoUseCase: GetReportInfoUseCase,
    private val addReportFeedbackUseCase: AddReportFeedbackUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val deleteReportUseCase: DeleteReportUseCase,
    private val getUserMapUrlUseCase: GetUserMapUrlUseCase,
    private val getUserCursorUrlUseCase: GetUserCursorUrlUseCase,
    internal val setUserStatisticsUseCase: SetUserStatisticsUseCase,
    private val saveTripUseCase: SaveTripUseCase,
    private val getAllReportSettingsUseCase: GetAllReportSettingsUseCase,
    private val updateSoundSettingsUseCase: UpdateSoundSettingsUseCase,
    private val insertReportSettingsUseCase: InsertReportSettingsUseCase,
    private val getReportSettingsByIdUseCase: GetReportSettingsByIdUseCase,
    internal val getReportTypeByGeofenceIdUseCase: GetReportTypeByGeofenceIdUseCase,
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
    private val setUserOnboardingUseCase: SetUserOnboardingUseCase,
    private val getBillboardsUseCase: GetBillboardsUseCase,
    private val setBillboardViewUseCase: SetBillboardViewUseCase,
    private val setOpenedViewsUseCase: SetOpenedViewsUseCase,
    private val setUniqueViewsUseCase: SetUniqueViewsUseCase,
    private val setSoundIconUseCase: SetSoundIconUseCase,
    private val getSoundIconUseCase: GetSoundIconUseCase,
) : BaseViewModel<MapUiState, MapEffect>(MapUiState()), MapInteractionListener {

    // Epoch milliseconds of the last statistics write; LocationUpdateHandler reads and sets it to
    // limit writes to one per minute.
    internal val lastUpdateTime = AtomicReference(0L)
    // Position of the last report fetch; null until the first fetch, which makes
    // shouldFetchNewReports return true.
    internal var lastFetchLocation: Location? = null
    // In meters, since it is compared with Location.distanceTo.
    private val significantDistanceThreshold = 10000

    // Compose state for the gauge and map, written only through updateLocation(LocationUpdate),
    // which drops updates above MAX_ALLOWED_SPEED.
    var speed by mutableIntStateOf(0)
        private set

    var bearing by mutableFloatStateOf(0f)
        private set
    // Starts at (0.0, 0.0) and stays there until the first accepted update; getBillboards,
    // getReports and getOverpassData use it as it is.
    var location by mutableStateOf(Pair(0.0, 0.0))
        private set

    // LocationUpdateHandler feeds it every location and then copies its currentReport into state.
    internal val geofenceHelper = CustomGeofenceHelper(application, getReportSettingsByIdUseCase)

    // Set true by initializeSoundSettings after the missing defaults are inserted, and by
    // getAllReportSettings once its collection ends. Once it is true, later
    // initializeSoundSettings calls return at once.
    private val soundSettingsInitialized = MutableStateFlow(false)

    companion object {
        // Compared with LocationUpdate.speed in updateLocation; larger values leave speed, bearing
        // and location unchanged.
        const val MAX_ALLOWED_SPEED = 360 // Maximum allowed speed
    }

    // Each of these calls wraps its work in launch or viewModelScope.launch, so this list sets
    // only the start order, not the completion order. initializeSoundSettings and
    // getAllReportSettings both read the settings table at the same time.
    init {
        getAppLanguage()
        setUserOnboarding()
        checkLocationEnabled()
        initializeSoundSettings()
        getUpdatedLocation()
        getUserType()
        getUserCursor()
        getUserMapUrl()
        getBillboards()
        getAllReportSettings()
        observeGeofenceIdChanges()
        getSoundIcon()
    }

    private fun updateSpeed(inputSpeed: Int) {
        speed = inputSpeed
    }

    private fun updateBearing(inputBearing: Float) {
        bearing = inputBearing
    }

    private fun updateLocation(inputLocation: Pair<Double, Double>) {
        location = inputLocation
    }


    // Inserts a row for each default report type id 1 to 8 that the table lacks and leaves
    // existing rows untouched. Example: existing ids {1, 3} lead to inserts for 2 and 4 to 8, each
    // with its default's selected value.
    fun initializeSoundSettings() = viewModelScope.launch {
        if (soundSettingsInitialized.value == true) return@launch  // Check if already initialized

        val defaultSettings = listOf(
            SoundSettings(1, R.drawable.ic_camera, R.string.road_camera, 0),
            SoundSettings(2, R.drawable.ic_car_crash, R.string.car_crash, 0),
            SoundSettings(3, R.drawable.ic_police, R.string.police, 0),
            SoundSettings(4, R.drawable.ic_construction, R.string.construction, 0),
            SoundSettings(5, R.drawable.ic_static_camera, R.string.static_camera, 0),
            SoundSettings(6, R.drawable.ic_p2p_camera, R.string.p2P_camera, 0),
            SoundSettings(7, R.drawable.ic_redlight, R.string.redlight_camera, 0),
            SoundSettings(8, R.drawable.ic_danger, R.string.road_hazard, 0)
        )

        // Only the first emission is read, and the filter works on that snapshot.
        val existingSettings = getAllReportSettingsUseCase().first()
        defaultSettings.filter { setting ->
            existingSettings.none { it.id == setting.id }
        }.forEach { missingSetting ->
            insertReportSettingsUseCase(
                ReportSettings(
                    id = missingSetting.id,
                    soundSettings = missingSetting.selected
                )
            )
        }

        soundSettingsInitialized.value = true
    }


    // Waits 10 s, then reads location once, so billboards are fetched for that one point only. If
    // no location has been accepted by then, the request is made for (0.0, 0.0).
    private fun getBillboards() {
        launch {
            delay(10000)
            val locationPair = location
            val latitude = locationPair.first
            val longitude = locationPair.second
            Log.d("BILLBOARDS", "getBillboards: $latitude $longitude")
            getBillboardsUseCase(latitude, longitude).collect(BillboardsCollector(this@MapViewModel))
        }
    }

    // Failures here and in setOpenedView and setUniqueViews are only logged, and the caller gets
    // no result.
    override fun setBillboardView(billboardId: String) {
        launch {
            try {
                setBillboardViewUseCase(billboardId)
            } catch (e: Exception) {
                Log.e("MapViewModel", "setBillboardView: ", e)
            }
        }
    }

    override fun setOpenedView(billboardId: String) {
        launch {
            try {
                setOpenedViewsUseCase(billboardId)
            } catch (e: Exception) {
                Log.e("MapViewModel", "setOpenedView: ", e)
            }
        }
    }

    override fun setUniqueViews(billboardId: String) {
        launch {
            try {
                setUniqueViewsUseCase(billboardId)
            } catch (e: Exception) {
                Log.e("MapViewModel", "setOpenedView: ", e)
            }
        }
    }

    // Writes true through setUserOnboardingUseCase every time this ViewModel is created.
    private fun setUserOnboarding() {
        launch {
            setUserOnboardingUseCase(true)
        }
    }

    private fun getAppLanguage() {
        launch {
            try {
                getAppLanguageUseCase().collect(AppLanguageCollector(this@MapViewModel))
            } catch (e: Exception) {
                Log.e("MapViewModel", "getAppLanguage: ", e)
            }
        }
    }


    // Collection lasts for the ViewModel's lifetime, and GeofenceIdCollector decides for each id
    // whether to look up a type or clear it.
    private fun observeGeofenceIdChanges() = viewModelScope.launch {
        GeofenceIdSingleton.geofenceIdState.geofenceId.collect(
            GeofenceIdCollector(this@MapViewModel)
        )
    }

    // Starts a separate coroutine for each id, so the collector is not held up and lookups for ids
    // that arrive in quick succession can overlap.
    internal fun getReportTypeByGeofenceId(geofenceId: String) = viewModelScope.launch {
        fetchGeofenceReportType(geofenceId, this@MapViewModel)
    }


    // Unlike most loaders here, a failure reaches the UI as MapEffect.OnError instead of only
    // being logged.
    private fun getUserCursor() {
        launch {
            try {
                getUserCursorUrlUseCase().collect(UserCursorCollector(this@MapViewModel))
            } catch (e: Exception) {
                emitNewEffect(MapEffect.OnError(e))
            }
        }
    }


    // Errors are handled the same way as in getUserCursor.
    private fun getUserMapUrl() {
        launch {
            try {
                getUserMapUrlUseCase().collect(UserMapUrlCollector(this@MapViewModel))
            } catch (e: Exception) {
                emitNewEffect(MapEffect.OnError(e))
            }
        }
    }

    // Called for every cursor URL emitted; if loading fails, cursorBitmap keeps its previous
    // value.
    internal fun cursorUrl(url: String) {
        launch {
            try {
                val bitmap = loadBitmapFromUrl(application, url)
                updateState { it.copy(cursorBitmap = bitmap) }
            } catch (e: Exception) {
                Log.e("CursorUrl", "Error loading cursor bitmap", e)
            }
        }
    }

    private fun periodicGeofenceUpdate() {
        launch {
            while (NonCancellable.isActive) {
                try {
                    updateGeofencesIfNeeded()
                } catch (e: Exception) {
                    Log.e("BroadcastReceiver", "Error updating geofences: ${e.message}")
                }
                delay(10_000)  // Checks every 10 seconds
            }
        }
    }

    private suspend fun updateGeofencesIfNeeded() {
        val allReports = _state.value.reports ?: emptyList()
    }

    // Returns the name from the first Overpass emission for the point, or null if fetching or
    // reading it throws.
    override suspend fun getStreetName(latitude: Double, longitude: Double): String? {
        return try {
            getOverpassDataUseCase(latitude, longitude).first().name.also {
                Log.d("MapViewModel", "getStreetName: $it")
            }
        } catch (e: Exception) {
            Log.e("MapViewModel", "getStreetName: ", e)
            null
        }
    }


    // On success the state gets a fresh trip and isNewTripStarted, so the next location update
    // makes LocationUpdateHandler clear its distance, coordinates and speeds. On failure only
    // isTripSaving is cleared, and the unsaved trip stays in state.
    override fun saveTrip(trip: Trip) {
        launch {
            try {
                // Set savingTrip to true at the start
                updateState {
                    it.copy(
                        isTripSaving = true  // Show loading state
                    )
                }

                // Save trip to database
                saveTripUseCase(trip)
                Log.d("MapViewModel", "Trip saved successfully")

                // Transition state after completion
                updateState {
                    it.copy(
                        trip = Trip.createNewTrip(),
                        isTripSaving = false,   // Hide loading indicator
                        isNewTripStarted = true
                    )
                }

            } catch (e: Exception) {

                Log.e("MapViewModel", "Failed to save trip: ${e.message}")
                updateState {
                    it.copy(
                        isTripSaving = false,
                    )
                }
            }
        }
    }

    // Zeroes the statistics but keeps the other fields of resetTrip, such as ids and places. It
    // still sets isNewTripStarted.
    override fun resetTripState(resetTrip: Trip) {
        // Because isNewTripStarted is set, the next location update replaces this trip with
        // Trip.createNewTrip() and clears the handler's totals.
        updateState { currentState ->
            currentState.copy(
                trip = resetTrip.copy(
                    tripMaxSpeed = 0,
                    tripAvgSpeed = 0.0,
                    tripDistance = "0",
                    tripDuration = 0L,
                    tripAlertCount = 0,
                    tripCoordinates = emptyList(),
                ),
                isTripStarted = false,
                isTimerPaused = false,
                showFinishAlert = false,
                isTripSaving = false,
                isNewTripStarted = true
            )
        }
    }


    // Adds date, duration and places to the trip the handler has been building, and returns the
    // same instance it stores in state, so a caller can pass it straight to saveTrip. A later
    // location update rebuilds the trip from the id and statistics only.
    override fun updateTrip(
        tripId: String,
        currentDate: String,
        tripDuration: Long,
        tripFrom: String,
        tripTo: String,
        tripFromTime: String,
        tripToTime: String,
    ): Trip {
        val trip = _state.value.trip.copy(
            id = tripId,
            tripDate = currentDate,
            tripDuration = tripDuration,
            tripFrom = tripFrom,
            tripTo = tripTo,
            tripFromTime = tripFromTime,
            tripToTime = tripToTime
        )

        updateState {
            it.copy(
                trip = trip
            )
        }

        return trip
    }

    // Calls are chosen by parameter type, and updateLocation(Pair) is the private setter. Example:
    // a speed of 400 is above 360, so nothing changes; a speed of 120.7 updates all three fields,
    // with speed stored as 120.
    internal fun updateLocation(locationUpdate: LocationUpdate) {
        if (locationUpdate.speed > MAX_ALLOWED_SPEED) {
            return // Skip updating the UI with invalid speed
        }
        // Update speed, bearing and location in the UI
        updateSpeed(locationUpdate.speed.toInt())
        updateBearing(locationUpdate.location.bearing)
        updateLocation(Pair(locationUpdate.location.latitude, locationUpdate.location.longitude))
    }

    // One LocationUpdateHandler serves the whole flow, so its distance total (the previousSpeed
    // ref) and its lists persist between updates. collectLatest cancels a handle call that is
    // still suspended when a newer update arrives. Any exception ends location collection for
    // good: it is logged and not restarted.
    private fun getUpdatedLocation() {
        launch {
            try {
                val previousSpeed = Ref.DoubleRef()


                getUpdatedLocationUseCase()
                    .distinctUntilChanged() // Ensure only new locations are processed
                    .collectLatest(LocationUpdateHandler(this@MapViewModel, previousSpeed, mutableListOf(), mutableListOf())::handle)

            } catch (e: Exception) {
                Log.e("MapViewModel", "getUpdatedLocation: ", e) // Catch and log exceptions
            }
        }
    }

    // True when no fetch has happened yet or the user is more than 10000 m from where the last one
    // happened. Example: 9,500 m away gives false, and 10,200 m gives true.
    internal fun shouldFetchNewReports(currentLocation: Location): Boolean {
        return lastFetchLocation?.distanceTo(currentLocation)?.let { distance ->
            distance > significantDistanceThreshold
        } ?: true
    }


    // Uses the position in location at call time. Errors from the reports flow go to
    // logReportsError, while errors thrown during collection reach the outer catch and are logged.
    internal suspend fun getReports() {
        try {
            val locationPair = location
            val latitude = locationPair.first
            val longitude = locationPair.second
            getReportsUseCase(latitude, longitude)
                .catch { logReportsError(it) }.collect(ReportsCollector(this@MapViewModel))
        } catch (e: Exception) {
            Log.e("GeofenceStuff", "Error fetching reports: ${e.message}")
        }
    }




    // The work runs inside launch, so a suspending caller does not wait for street data, and each
    // call starts a new collection for the current position.
    internal suspend fun getOverpassData() {
        launch {
            try {
                val locationPair = location
                val latitude = locationPair.first
                val longitude = locationPair.second
                getOverpassDataUseCase(latitude, longitude).distinctUntilChanged()
                    .collect(OverpassDataCollector(this@MapViewModel))
            } catch (e: Exception) {
                Log.e("MapViewModel", "getOverpassData: ", e)
            }
        }
    }

    // Only the first user type value is taken, so later changes don't reach the state.
    private fun getUserType() {
        launch {
            try {
                val userType = getUserTypeUseCase().first()
                updateState { it.copy(userType = userType) }
            } catch (e: Exception) {
                Log.e("MapViewModel", "getUserType: ", e)
            }
        }
    }

    // Selects a report from the loaded list by id; an unknown id or a null list leaves
    // getReportById as it was.
    override fun getReportId(id: String) {
        val report = _state.value.reports?.find { it.reportId == id }
        if (report != null) {
            updateState {
                it.copy(getReportById = report)
            }
        }
    }

    override fun sheetSelected(selected: Int) {
        updateState {
            it.copy(sheetSelected = selected)
        }
    }

    // Uses the selected report's uid and id, with empty strings for missing values.
    // usernameLoading is cleared only on success.
    override fun getUsernameReport() {
        launch {
            try {
                val userId = _state.value.getReportById.reportByUID ?: ""
                val reportId = _state.value.getReportById.reportId ?: ""

                val report = getReportInfoUseCase(rId = reportId, userId)

                updateState {
                    it.copy(
                        reportInfo = report ?: ReportInfo(),
                        usernameLoading = false
                    )
                }
            } catch (e: Exception) {
                Log.e("MapViewModel", "getUsernameReport: ", e)
            }
        }
    }

    // Acts on the report last chosen through getReportId, and a missing id is sent as an empty
    // string.
    override fun addReportFeedback(feedbackType: Boolean) {
        launch {
            try {
                val reportId = _state.value.getReportById.reportId ?: ""
                addReportFeedbackUseCase(reportId, feedbackType)
            } catch (e: Exception) {
                Log.e("MapViewModel", "addReportFeedback: ", e)
            }
        }
    }

    // Uses the same id rule as addReportFeedback, and failures are only logged.
    override fun deleteReport() {
        launch {
            try {
                val reportId = _state.value.getReportById.reportId ?: ""
                deleteReportUseCase(reportId)
            } catch (e: Exception) {
                Log.e("MapViewModel", "deleteReport: ", e)
            }
        }
    }

    // When AdMobHelper's onTap callback runs, sheet 3 is selected.
    override fun showAdmob(context: Context) {
        AdMobHelper(context).loadRewardedAd(
            onTap = {
                sheetSelected(3)
            }
        )
    }

    // Types 5, 6 and any unlisted type fall to else and get blurple, the same as type 1; 405 and
    // 406 share mediumLightGray.
    override fun reportColor(): Color {
        return when ((_state.value.getReportById.reportType)) {
            1 -> blurple
            2 -> orange
            3 -> blue
            4 -> turquoise
            405 -> mediumLightGray
            406 -> mediumLightGray
            7 -> red2
            8 -> yellow
            else -> {
                blurple
            }
        }
    }


    // distinctUntilChanged passes on only changes of the enabled flag.
    private fun checkLocationEnabled() {
        launch {
            getLocationEnabledUseCase().distinctUntilChanged()
                .collect(LocationEnabledCollector(this@MapViewModel))
        }
    }

    private fun isLoading(isLoading: Boolean) {
        updateState { it.copy(isLoading = isLoading) }

    }

    // Ignores showGauge and flips the current value; toggleControls treats showControls the same
    // way, and toggleTimerPaused treats isTimerPaused the same way.
    override fun toggleGauge(showGauge: Boolean) {
        updateState { it.copy(showGauge = !it.showGauge) }
    }

    override fun toggleControls(showControls: Boolean) {
        updateState { it.copy(showControls = !it.showControls) }
    }

    override fun showDrawer() {
        launch {
            updateState { it.copy(isOverlay = true) }
        }
    }

    override fun setKeyboardVisibility(isVisible: Boolean) {
        updateState { it.copy(isKeyboard = isVisible) }
    }

    // 10 and 11 reuse the icons of 5 and 6, and unlisted types get ic_camera.
    override fun reportIcon(): Int {
        return when ((_state.value.getReportById.reportType)) {
            1 -> R.drawable.ic_camera
            2 -> R.drawable.ic_car_crash
            3 -> R.drawable.ic_police
            4 -> R.drawable.ic_construction
            5 -> R.drawable.ic_static_camera
            6 -> R.drawable.ic_p2p_camera
            7 -> R.drawable.ic_redlight
            8 -> R.drawable.ic_danger
            10 -> R.drawable.ic_static_camera
            11 -> R.drawable.ic_p2p_camera
            405 -> R.drawable.ic_static_disable
            406 -> R.drawable.ic_p2p_disable
            else -> {
                R.drawable.ic_camera
            }
        }
    }


    // Below zoom 12.5 small dot drawables are used, and from 12.5 up full markers. Example: type 2
    // at zoom 12.4 gives dot_carcrash, and at 12.5 gives marker_crash.
    override fun getDrawableForReport(reportType: Int, zoomLevel: Double): Int {
        return if (zoomLevel < 12.5) {
            when (reportType) {
                1 -> R.drawable.dot_road_camera
                2 -> R.drawable.dot_carcrash
                3 -> R.drawable.dot_police
                4 -> R.drawable.dot_construction
                5 -> R.drawable.dot_road_camera
                6 -> R.drawable.dot_road_camera
                7 -> R.drawable.dot_redlight
                8 -> R.drawable.dot_road_hazard
                10 -> R.drawable.dot_road_camera
                11 -> R.drawable.dot_road_camera
                405 -> R.drawable.dot_disable_camera
                406 -> R.drawable.dot_disable_camera
                else -> R.drawable.dot_road_camera
            }
        } else {
            when (reportType) {
                1 -> R.drawable.marker_road_camera_0
                2 -> R.drawable.marker_crash
                3 -> R.drawable.marker_police
                4 -> R.drawable.marker_construction
                5 -> R.drawable.marker_static_camera_0
                6 -> R.drawable.marker_point_to_point_0
                7 -> R.drawable.marker_redlight_camera
                8 -> R.drawable.marker_road_hazard
                10 -> R.drawable.marker_static_camera_0
                11 -> R.drawable.marker_point_to_point_0
                405 -> R.drawable.marker_static_camera1
                406 -> R.drawable.marker_point_to_point1
                else -> R.drawable.marker_road_camera_0
            }
        }
    }


    override fun onTripHistory() {
        emitNewEffect(MapEffect.ToTripHistoryScreen)
    }

    // Unlike the toggles, this sets the passed value.
    override fun toggleTripStart(isTripStarted: Boolean) {
        updateState { it.copy(isTripStarted = isTripStarted) }
    }

    override fun toggleTimerPaused(isTimerPaused: Boolean) {
        updateState { it.copy(isTimerPaused = !it.isTimerPaused) }
    }

    override fun showStopTripAlert(stopTripAlert: Boolean) {
        updateState { it.copy(showStopAlert = stopTripAlert) }
    }

    override fun showFinishTripAlert(showFinishAlert: Boolean) {
        updateState { it.copy(showFinishAlert = showFinishAlert) }
    }


    // collect does not return while the settings flow stays open, so the flag below is set only if
    // that flow completes.
    private fun getAllReportSettings() = viewModelScope.launch {
        try {
            getAllReportSettingsUseCase().collect(ReportSettingsCollector(this@MapViewModel))
            soundSettingsInitialized.value = true
        } catch (e: Exception) {
            Log.e("MapViewModel", "getAllReportSettings: ", e)
        }
    }

    override fun updateSoundSettings(reportSettingsId: Int, sound: Int) {
        launch {
            try {
                updateSoundSettingsUseCase(reportSettingsId, sound)
            } catch (e: Exception) {
                Log.e("MapViewModel", "updateSoundSettings: ", e)
            }
        }
    }

    // Inserts only when no row exists for id; an existing row keeps its current sound setting, and
    // the soundSettings argument is then ignored.
    override fun insertReportSettings(id: Int, soundSettings: Int) {
        launch {
            Log.d("GeoSound", "insertReportSettings: ")
            try {
                val reportSettings = getReportSettingsByIdUseCase(id)
                Log.d("GeoSound", "insertReportSettings: $reportSettings")
                if (reportSettings == null) {
                    insertReportSettingsUseCase(
                        ReportSettings(
                            id = id,
                            soundSettings = soundSettings
                        )
                    )
                }
                Log.d("GeoSound", "insertReportSettings: AFTER $reportSettings")
            } catch (e: Exception) {
                Log.e("MapViewModel", "insertReportSettings: ", e)
            }
        }
    }

    // Inserts a row for a new id and otherwise updates that row's sound setting, so after it runs
    // the row holds soundSettings either way.
    override fun updateAllReportSettings(id: Int, soundSettings: Int) {
        launch {
            try {
                val reportSettings = getReportSettingsByIdUseCase(id)
                if (reportSettings == null) {
                    insertReportSettingsUseCase(
                        ReportSettings(
                            id = id,
                            soundSettings = soundSettings
                        )
                    )
                } else {
                    updateSoundSettingsUseCase(id, soundSettings)
                }
            } catch (e: Exception) {
                Log.e("MapViewModel", "insertReportSettings: ", e)
            }
        }
    }

    // Applies one sound setting to every setting in reportsFromDb and writes the rows one by one
    // before touching state. If a write throws, rows already written stay changed and the state is
    // left as it was. The icon is only set in state, not stored through setSoundIconUseCase.
    // Example: 1 gives ic_vibrate, and 5 gives ic_star.
    override fun updateAllReportSettingsAndState(soundSetting: Int) {
        launch {
            // Step 1: Prepare updated list
            val updatedSettings = _state.value.reportsFromDb.map {
                it.copy(soundSettings = soundSetting)
            }

            // Step 2: Update each setting in the database
            updatedSettings.forEach { setting ->
                updateSoundSettingsUseCase(setting.id, soundSetting)
            }
            Log.d("GeoSound", "updateAllReportSettingsAndState: $updatedSettings")

            updateState {
                it.copy(
                    soundIcon = when (soundSetting) {
                        0 -> R.drawable.ic_sound_on
                        1 -> R.drawable.ic_vibrate
                        2 -> R.drawable.ic_sound_off
                        else -> R.drawable.ic_star
                    },
                    reportsFromDb = updatedSettings
                )
            }
        }
    }

    // Stores the icon first and then shows it, so a failed store leaves the state unchanged.
    override fun setSoundIcon(icon: Int) {
        launch {
            setSoundIconUseCase(icon)
            updateState {
                it.copy(soundIcon = icon)
            }
        }
    }

    // Each stored icon value goes to SoundIconCollector, and errors reach the UI as
    // MapEffect.OnError.
    private fun getSoundIcon() {
        launch {
            try {
                getSoundIconUseCase().collect(SoundIconCollector(this@MapViewModel))
            } catch (e: Exception) {
                emitNewEffect(MapEffect.OnError(e))
            }
        }
    }

}
