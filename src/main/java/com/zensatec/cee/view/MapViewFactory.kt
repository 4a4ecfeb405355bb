/*
 * Returns the MapView already held in mapViewState and ignores the Context; a null state throws
 * NullPointerException.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView

class MapViewFactory(
    private val mapViewState: MutableState<MapView?>
) : Function1<Context, MapView> {
    override fun invoke(context: Context): MapView {
        return mapViewState.value!!
    }
}
