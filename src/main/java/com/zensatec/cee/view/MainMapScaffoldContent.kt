/*
 * Renders the main map screen as a Material Scaffold whose content is MainMapScaffoldBody, handing
 * it the caller's state holders and view model along with the Scaffold's own inner padding. Before
 * that it logs the incoming padding and, when a positive ad timestamp is present, starts
 * timeRemainingEffect with the same timeRemainInt and isPurchasedAdRemove holders the body also
 * receives. Because the caller owns these MutableState objects, the effect and the body read and
 * write shared state.
 */
package com.zensatec.cee.view

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.model.SingleCustomReport
import com.zensatec.cee.view.home.HomeViewModel
import com.google.firebase.firestore.GeoPoint
import kotlinx.coroutines.CoroutineScope

@Composable
fun MainMapScaffoldContent(
    values: PaddingValues,
    lastWatchedAd: State<Long?>,
    timeRemainInt: MutableState<Float>,
    isPurchasedAdRemove: MutableState<Boolean?>,
    model: HomeViewModel,
    configuration: Configuration,
    context: Context,
    isShowReportFromDeepLink: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    mapView: MutableState<MapView?>,
    infiniteTransition: InfiniteTransition,
    conf: Configuration,
    singleReport: MutableState<SingleCustomReport>,
    showErrorModal: MutableState<Boolean>,
    errorModalTitle: MutableState<String>,
    errorModalDescription: MutableState<String>,
    isNotificationResponse: MutableState<Boolean>,
    responseMessage: MutableState<String>,
    deleteReportDialog: MutableState<Boolean>,
    showRegisterDialog: MutableState<Boolean>,
    showEditReportDialog: MutableState<Boolean>,
    speedLimit: String,
    showSendNotificationDialog: MutableState<Boolean>,
    bottomSheetContentId: MutableState<Int>,
    bottomSheetState: BottomSheetState,
    traveledDistance: State<Float>,
    reportType: MutableState<Int>,
    cameraState: MutableState<CameraState?>,
    pointClickedOnMap: MutableState<GeoPoint?>,
    reportId: String,
    isRemove: MutableState<Boolean>,
    isShowMenu: MutableState<Boolean>,
    reportIdEditing: String,
    reportOwnerUId: MutableState<String?>
) {
    // Logs the padding passed in by the caller, not the Scaffold's inner padding, on every
    // recomposition.
    Log.d("DEBUG_PADDING_In", values.toString())

    // Reading lastWatchedAd here makes this composable recompose when it changes; a null or
    // non-positive value skips the timer.
    lastWatchedAd.value?.let {
        if (it > 0) {
            // Keyed on Unit, the effect starts once when this branch enters composition and keeps
            // the first captured timestamp; a later positive value does not restart it, while a
            // value turning null or zero drops the branch and cancels the coroutine.
            LaunchedEffect(Unit) {
                timeRemainingEffect(timeRemainInt, lastWatchedAd, isPurchasedAdRemove, it)
            }
        }
    }

    // The body gets the Scaffold's padding rather than values, plus timeRemainInt and
    // isPurchasedAdRemove, so it shares the timer state set up above.
    Scaffold(
        content = { padding ->
            MainMapScaffoldBody(
                padding,
                model,
                configuration,
                context,
                isShowReportFromDeepLink,
                coroutineScope,
                modalSheetState,
                mapView,
                infiniteTransition,
                conf,
                singleReport,
                showErrorModal,
                errorModalTitle,
                errorModalDescription,
                isNotificationResponse,
                responseMessage,
                deleteReportDialog,
                showRegisterDialog,
                showEditReportDialog,
                speedLimit,
                showSendNotificationDialog,
                bottomSheetContentId,
                bottomSheetState,
                traveledDistance,
                reportType,
                cameraState,
                pointClickedOnMap,
                reportId,
                isPurchasedAdRemove,
                timeRemainInt,
                isRemove,
                isShowMenu,
                reportIdEditing,
                reportOwnerUId
            )

        })
}
