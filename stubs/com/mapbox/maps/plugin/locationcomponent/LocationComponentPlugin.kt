// Stand-in for Mapbox Maps' location component: while enabled and attached, the puck follows android.location.LocationManager's GPS and network fixes (which Robolectric can feed).
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

val MapView.location: LocationComponentPlugin
    get() = plugin(LocationComponentPlugin::class.java) { LocationComponentPlugin(it) }

/**
 * Only stored: nothing here draws a puck or turns it by bearing, which Mapbox's location component
 * does.
 */
class LocationComponentSettings {
    var enabled = false
    var puckBearingEnabled = false
    var puckBearing = PuckBearing.COURSE
    var locationPuck: LocationPuck2D? = null
}

class LocationComponentPlugin internal constructor(private val mapView: MapView) {
    val settings = LocationComponentSettings()

    /** Where the puck stands: the last fix received while enabled, or null. */
    var lastLocation: Location? = null
        private set

    internal val locationListeners = mutableListOf<(Location) -> Unit>()

    private val locationManager = mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listening = false
    private val listener = LocationListener { onLocation(it) }

    init {
        mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = listen()
            override fun onViewDetachedFromWindow(v: View) = stop()
        })
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        if (settings.enabled) listen() else stop()
    }

    private fun listen() {
        if (listening || !settings.enabled || !mapView.isAttachedToWindow) return
        try {
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { it in locationManager.allProviders }
            for (provider in providers) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
                listening = true
            }
            providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocation(it) }
        } catch (e: SecurityException) {
            // Without the location permission the puck stays where it is.
            Log.w("LocationComponent", "no location permission", e)
        }
    }

    private fun stop() {
        if (!listening) return
        locationManager.removeUpdates(listener)
        listening = false
    }

    /**
     * Each fix sets the position at once, whereas Mapbox's component animates the puck between
     * fixes.
     */
    private fun onLocation(location: Location) {
        lastLocation = location
        locationListeners.toList().forEach { it(location) }
    }
}
