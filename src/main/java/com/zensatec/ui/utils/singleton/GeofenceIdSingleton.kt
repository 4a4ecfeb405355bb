/*
 * Holds one process-wide GeofenceIdState shared by every caller.
 */
package com.zensatec.ui.utils.singleton

object GeofenceIdSingleton {
    val geofenceIdState = GeofenceIdState()
}
