package com.zensatec.ui.screen.sharedViewModels

import com.google.firebase.Timestamp
import com.zensatec.domain.model.LocationEntity
import com.zensatec.domain.model.LocationUpdate
import com.zensatec.domain.model.OverpassData

/**
 * Represents the UI state for the Add Report screen.
 */
data class AddReportUiState(
    /**
     * Loading indicator.
     */
    val isLoading: Boolean = false,

    /**
     * Trigger for confirmation alert dialog.
     */
    val confirmationAlert: Boolean = false,

    /**
     * True if to show speed limit report type
     */
    val showSpeedLimit: Boolean = false,

    /**
     * True if the report type is automatic.
     */
    val isAutoReportType: Boolean = false,

    /**
     * True if is user sign in.
     */
    val isUserSignIn: Boolean = false,
    val userId: String = "",

    /**
     * Selected report type index.
     */
    val selectedRepost: Int = 0,

    /**
     * Selected maximum speed.
     */
    val selectedMaxSpeed: Int = 0,

    /**
     * Location Entity object for latitude and longitude.
     */
    val locationEntity: LocationEntity = LocationEntity(),

    /**
     * OverpassData object that holds OSM (OpenStreetMap) data.
     */
    val overpassData: OverpassData = OverpassData(),

    /**
     * Trigger for delete confirmation alert dialog.
     */
    var confirmationDelete: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isNotification: Boolean = false,
    val notTitle: String = "",
    val notSub: String = "",
    val address: String = "",
    val adminSelectedRepost: Int = 0,
    val adminSelectedMaxSpeed: String = "",
    val datAndTame: Timestamp = Timestamp.now(),

    /**
     * Location update object.
     */
    val updateLocation: LocationUpdate = LocationUpdate()
) {

    /**
     * True if [selectedRepost] is outside the range 2..4.
     */
    fun isNotInRange(): Boolean {
        // Both bounds are inclusive, so 2, 3 and 4 give false while 0, 1 and 5 give true. Because
        // selectedRepost defaults to 0, a freshly built state returns true until an index from 2
        // to 4 is set. Negative indices also count as out of range, since no lower bound is
        // enforced.
        return selectedRepost !in 2..4
    }
}
