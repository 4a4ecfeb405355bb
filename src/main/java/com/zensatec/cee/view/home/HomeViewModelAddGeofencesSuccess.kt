/*
 * Geofence add success listener; it only writes a debug log message.
 */
package com.zensatec.cee.view.home

import android.util.Log

object HomeViewModelAddGeofencesSuccess : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        Log.d("GEOBR", "Geo added success")
    }
}
