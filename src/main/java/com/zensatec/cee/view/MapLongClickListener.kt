/*
 * Handles long presses on the map for admin users only: it marks a point as clicked, stores its
 * coordinates, drops a pin there, shows a wait toast and fetches reports around that spot.
 */
package com.zensatec.cee.view

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.google.firebase.firestore.GeoPoint
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.zensatec.cee.model.UserTiers
import com.zensatec.cee.view.home.HomeViewModel

class MapLongClickListener(
    private val model: HomeViewModel,
    private val pointClickedOnMap: MutableState<GeoPoint>,
    private val context: Context
) : OnMapLongClickListener {
    override fun onMapLongClick(point: Point): Boolean =
        if (model.currentUserTier.value == UserTiers.ADMIN) {
            model.isPointClicked().value = true
            // GeoPoint takes latitude first, in the same order as the Mapbox Point accessors read
            // here.
            pointClickedOnMap.value = GeoPoint(point.latitude(), point.longitude())
            model.createClickedPin(point.latitude(), point.longitude())

            Toast.makeText(
                context,
                "Please wait...",
                Toast.LENGTH_SHORT
            ).show()

            model.fetchReports(point.latitude(), point.longitude())
            // Returning true reports the long press as handled; users of any other tier get false
            // and nothing is changed.
            true
        } else {
            false
        }
}
