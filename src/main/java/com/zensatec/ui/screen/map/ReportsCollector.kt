/*
 * Sends each received report list to two places, the view model's state and the geofence helper's
 * reports property, after logging how many arrived.
 */
package com.zensatec.ui.screen.map

import android.util.Log
import com.zensatec.domain.model.Report
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ReportsCollector(
    private val model: MapViewModel
) : FlowCollector<List<Report>> {
    override suspend fun emit(value: List<Report>) {
        Log.d("GeofenceStuff", "Total reports received: ${value.size}")
        model._state.update { it.copy(reports = value) }
        model.geofenceHelper.reports = value
    }
}
