/*
 * Decides what happens when the user asks to report a place, running checks in a fixed order. The
 * checks are: no active geofence id, an online connection, enough travelled distance or admin
 * tier, and background location permission. A failed check ends in its own toast or error modal,
 * except an active geofence id, which makes the call do nothing. When every check passes, the
 * report type becomes 1. Admins then get the bottom sheet, while other users get the custom
 * dialog.
 */
package com.zensatec.cee.view

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zensatec.cee.R
import com.zensatec.cee.core.GeofenceBroadcastReceiver
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.core.Permissions
import com.zensatec.cee.model.UserTiers
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ReportPlaceAction(
    private val context: Context,
    private val traveledDistance: State<Float?>,
    private val model: HomeViewModel,
    private val reportType: MutableState<Int>,
    private val scope: CoroutineScope,
    private val errorModalTitle: MutableState<String>,
    private val errorModalDescription: MutableState<String>,
    private val showErrorModal: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (GeofenceBroadcastReceiver.GBRS.geoId.value == null) {
            if (MetricsUtils.isOnline(context)) {
                // A null distance counts as 0. A non-admin with null or 14.9 therefore gets the
                // error modal, while 15.0 passes. Admins pass at any distance.
                if ((traveledDistance.value
                        ?: 0f) >= 15f || model.currentUserTier.value == UserTiers.ADMIN
                ) {
                    if (Permissions.hasBackgroundLocationPermission(context)) {
                        model.vibrate(context)
                        // Set before the tier branch, so both the sheet and the dialog see report
                        // type 1.
                        reportType.value = 1
                        if (model.currentUserTier.value == UserTiers.ADMIN) {
                            model.whichButtonClicked.value = 6
                            scope.launch {
                                modalSheetState.show()
                            }
                        } else {
                            model.showCustomDialogWithResult.value =
                                true
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "sorry, This action needs background location permission.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The title and description are set before the flag, so the modal opens with
                    // this content.
                    errorModalTitle.value =
                        context.getString(R.string.lbl_error_report_place_dialog_title)
                    errorModalDescription.value =
                        context.getString(R.string.lbl_error_report_place_dialog_description)
                    showErrorModal.value = true
                }
            } else {
                Toast.makeText(context, "please check internet connection.", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
