/*
 * Drives the add-report screen: each listener method writes a new copy of AddReportUiState through
 * updateState, and the two report paths turn that state into a Report handed to AddReportUseCase.
 * The user path has two steps. addReportWithChecking stores the current location, the road data
 * for it and the user id, then either emits OnShowSpeedLimitSheet or raises the confirmation
 * alert. addReport then builds the report from those stored values, so it relies on the check
 * having run first. The admin path, addAdminReport, builds a report from values entered through
 * the admin setters and can then post a notification request over HTTP, while init keeps the
 * sign-in flag in step with the auth state flow.
 */
package com.zensatec.ui.screen.sharedViewModels

import android.net.Uri
import android.util.Log
import com.google.firebase.Timestamp
import com.zensatec.domain.model.OverpassData
import com.zensatec.domain.model.Report
import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase
import com.zensatec.domain.usecase.location.GetUpdatedLocationUseCase
import com.zensatec.domain.usecase.remote.AddReportUseCase
import com.zensatec.domain.usecase.remote.GetOverpassDataUseCase
import com.zensatec.domain.usecase.userInfo.GetUserIdUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import com.zensatec.ui.utils.parseSpeedLimit
import com.zensatec.data.local.util.toKotlinxInstant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private const val TAG = "AddReportViewModel"

@HiltViewModel
class AddReportViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getUpdatedLocationUseCase: GetUpdatedLocationUseCase,
    private val getOverpassDataUseCase: GetOverpassDataUseCase,
    private val addReportUseCase: AddReportUseCase,
    private val userAuthStateListenerUseCase: UserAuthStateListenerUseCase
) : BaseViewModel<AddReportUiState, AddReportEffect>(AddReportUiState()), AddReportInteractionListener {

    /**
     * Auth collection starts as soon as the view model is created, so isUserSignIn follows the
     * listener for as long as the view model lives.
     */
    init {
        getUserAuthState()
    }

    private fun isLoading(bool: Boolean) {
        updateState {
            it.copy(
                isLoading = bool
            )
        }
    }

    /**
     * The stored index is tested by isNotInRange in addReportWithChecking and becomes the report
     * type in addReport unless isAutoReportType is set.
     */
    override fun selectedReport(selected: Int) {
        updateState {
            it.copy(selectedRepost = selected)
        }
    }

    /**
     * addReport only uses this value when the road data give no speed limit; otherwise the parsed
     * road limit is used.
     */
    override fun selectedSpeedLimit(speed: Int) {
        updateState {
            it.copy(selectedMaxSpeed = speed)
        }
    }

    /**
     * While set, addReport sends report type 1 whatever selectedRepost holds; onDismiss and
     * addReport's finally block clear it again.
     */
    override fun autoReportType() {
        updateState {
            it.copy(
                isAutoReportType = true
            )
        }
    }

    /**
     * Clears what the user flow stored, so a later report cannot reuse old road data or a forced
     * automatic type.
     */
    override fun onDismiss() {
        updateState {
            it.copy(
                showSpeedLimit = false,
                isAutoReportType = false,
                overpassData = OverpassData()
            )
        }
    }

    override fun showConfirmationAlert(isShow: Boolean) {
        updateState {
            it.copy(confirmationAlert = isShow)
        }
    }

    override fun getUserAuthState() {
        try {
            launch {
                // distinctUntilChanged drops repeated equal values, so state is copied only when
                // the signed user value changes.
                userAuthStateListenerUseCase().distinctUntilChanged().collect { signedUser ->

                    when (signedUser.isUserSignIn) {

                        // The previous userId is kept. Only the sign-in flag is lowered.
                        false -> {

                            updateState {
                                it.copy(
                                    isUserSignIn = false
                                )
                            }

                        }

                        true -> {
                            updateState {
                                it.copy(
                                    isUserSignIn = true
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("AddReportViewModel", "userAuthStateListener: ", e)
        }
    }


    /**
     * addAdminReport sends these coordinates instead of the device's location.
     */
    override fun adminLocation(la: Double, lo: Double) {
        updateState {
            it.copy(
                latitude = la,
                longitude = lo
            )
        }
    }

    override fun isNotification(notification: Boolean) {
        updateState {
            it.copy(
                isNotification = notification
            )
        }
    }

    override fun notTitle(title: String) {
        updateState {
            it.copy(
                notTitle = title
            )
        }
    }

    override fun notSub(sub: String) {
        updateState {
            it.copy(
                notSub = sub
            )
        }
    }

    override fun address(text: String) {
        updateState {
            it.copy(
                address = text
            )
        }
    }

    override fun adminSelectedReport(selected: Int) {
        updateState {
            it.copy(adminSelectedRepost = selected)
        }
    }

    /**
     * Kept as text here and converted with toInt only when addAdminReport runs.
     */
    override fun adminSelectedMaxSpeed(speed: String) {
        updateState {
            it.copy(
                adminSelectedMaxSpeed = speed
            )
        }
    }


    override fun addAdminReport() {

        launch {
            try {
                isLoading(true)

                // The state is read once into a snapshot, so edits made during the suspending
                // calls below do not reach this report.
                val state = _state.value
                // A null user id becomes an empty string, and the report is still built with it.
                val userId = getUserIdUseCase().first() ?: ""
                val updatedLocation = getUpdatedLocationUseCase().first()
                val coordinateList = listOf(state.latitude, state.longitude)
                // Bearing comes from the device's current location, even though the coordinates
                // are the admin-entered ones.
                val bearing: Float = updatedLocation.location.bearing
                // toInt throws NumberFormatException on an empty or non-numeric entry such as ""
                // or "50 km/h"; the catch below logs it, and neither the report nor the
                // notification is sent.
                val maxSpeed: Int = state.adminSelectedMaxSpeed.toInt()
                val adminSelectedReport: Int = state.adminSelectedRepost
                val address: String = state.address
                // datAndTame holds the time the state object was created unless addDateTime has
                // replaced it.
                val dateTime: kotlinx.datetime.Instant = state.datAndTame.toKotlinxInstant()

                val report = Report(
                    geoLocation = coordinateList,
                    reportByUID = userId,
                    reportTimeStamp = dateTime,
                    reportType = adminSelectedReport,
                    reportAddress = address,
                    reportSpeedLimit = maxSpeed,
                    reportDirection = bearing
                )
                addReportUseCase.invoke(report)
                // the notification is sent only once the report was added
                if (state.isNotification) {
                    // Title and subtitle go through Uri.encode so spaces and symbols survive as
                    // query parameters; the base address is read from the cee.functions.url system
                    // property when it is set.
                    val url = "${System.getProperty("cee.functions.url", "https://functions.example/")}sendNotificationForSpecificLocations?latitude=${state.latitude}&longitude=${state.longitude}&radius=1&type=${state.adminSelectedRepost}&subtitle=${Uri.encode(state.notSub)}&title=${Uri.encode(state.notTitle)}"

                    // All the data travel in the query string; the body is only an empty JSON
                    // object.
                    val body = "{}".toRequestBody("application/json".toMediaType())

                    val request = Request.Builder()
                        .url(url)
                        .post(body)
                        .build()

                    val client = OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()

                    // enqueue returns at once and runs the call on OkHttp's threads, so the
                    // finally block below does not wait for the notification result.
                    client.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            Log.e("AddReportViewModel", "sendNotification: ", e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The body is never read; closing the response releases its
                            // connection.
                            response.close()
                        }
                    })
                }

            } catch (e: Exception) {
                Log.e("AddReportViewModel", "addAdminReport: ", e)
            } finally {
                // Runs on success and on failure: the text fields are cleared, while coordinates,
                // report type and date stay for the next entry.
                isLoading(false)

                updateState {
                    it.copy(
                        notTitle = "",
                        notSub = "",
                        adminSelectedMaxSpeed = "",
                        address = ""
                    )
                }
            }
        }
    }


    override fun addDateTime(date: String, time: String) {

        val dateTimeString = "$date $time"
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The date and time are joined with a space and parsed as "yyyy-MM-dd HH:mm" in the
        // device's default time zone.
        val parsedDate = dateFormat.parse(dateTimeString) ?: return

        // convert to firebase timestamp
        val seconds = parsedDate.time / 1000
        // Integer division drops milliseconds, so 90,500 ms gives 90 seconds; nanoseconds are set
        // to 0.
        val timestamp = Timestamp(seconds, 0)

        updateState {
            it.copy(
                datAndTame = timestamp
            )
        }
    }

    override fun confirmationDelete(isDelete: Boolean) {
        updateState {
            it.copy(confirmationDelete = isDelete)
        }
    }

    override fun addReportWithChecking() {
        launch {
            isLoading(true)
            // Each read takes the first value of its flow: location first, because the road data
            // lookup needs its latitude and longitude, then the user id.
            val updatedLocation = getUpdatedLocationUseCase().first()

            // Retrieve OverpassData
            val overpassData = getOverpassDataUseCase(
                updatedLocation.location.latitude,
                updatedLocation.location.longitude
            ).first()

            // Retrieve userId
            val userId = getUserIdUseCase().first() ?: ""

            // true when the maxSpeed of overpassData gives no limit above 0, read as the map's footer
            // reads it: "0", "none" and "signals" give 0, "30 mph" gives 30
            val isMaxSpeedZeroOrNull = parseSpeedLimit(overpassData.maxspeed) == 0

            try {
                // Update state with all new properties
                updateState {
                    it.copy(
                        showSpeedLimit = isMaxSpeedZeroOrNull,
                        userId = userId,
                        overpassData = overpassData,
                        updateLocation = updatedLocation
                    )
                }
            } catch (e: Exception) {
                Log.e("AddReportViewModel", "addReportWithChecking: ", e)
            } finally {
                // The result turns on two values: with no road limit and selectedRepost 0,
                // isNotInRange is true, so the speed limit sheet is requested; with selectedRepost
                // 3, or with a road limit of 50, the confirmation alert opens instead.
                if (isMaxSpeedZeroOrNull && _state.value.isNotInRange()) {
                    emitNewEffect(AddReportEffect.OnShowSpeedLimitSheet)
                } else {
                    showConfirmationAlert(true)
                }
                isLoading(false)
            }
        }
    }

    override fun addReport() {

        launch {
            try {
                isLoading(true)
                val state = _state.value
                val roadSpeedLimit = parseSpeedLimit(state.overpassData.maxspeed)
                val isMaxSpeedZero = roadSpeedLimit == 0
                // Example: a road limit parsing to 50 gives speedLimit 50 and the road name as
                // title; a limit parsing to 0 takes selectedMaxSpeed and the title "Undefined".
                val speedLimit = if (isMaxSpeedZero) {

                    state.selectedMaxSpeed
                } else {
                    roadSpeedLimit
                }
                val title = if (isMaxSpeedZero) {
                    "Undefined"
                } else {
                    state.overpassData.name
                }
                val report = if (state.isAutoReportType) {
                    1
                } else {
                    state.selectedRepost
                }
                // Coordinates and bearing come from the location stored by addReportWithChecking
                // rather than a fresh fetch, so the report uses the same position the check used.
                val coordinateList = listOf(
                    state.updateLocation.location.latitude,
                    state.updateLocation.location.longitude
                )
                val bearing = state.updateLocation.location.bearing
                val id = state.userId

                val addReport = Report(
                    geoLocation = coordinateList,
                    reportType = report,
                    reportAddress = title,
                    reportSpeedLimit = speedLimit,
                    reportDirection = bearing,
                    reportByUID = id
                )
                addReportUseCase(addReport)

            } catch (e: Exception) {
                Log.e("AddReportViewModel", "addReport: ", e)
            } finally {
                // Loading is ended and the user flow values are reset whether or not the report
                // was added.
                updateState {
                    it.copy(
                        isLoading = false,
                        showSpeedLimit = false,
                        isAutoReportType = false,
                        overpassData = OverpassData()
                    )
                }
            }
        }
    }
}
