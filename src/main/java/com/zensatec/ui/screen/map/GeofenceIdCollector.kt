package com.zensatec.ui.screen.map

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class GeofenceIdCollector(
    private val viewModel: MapViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when {
            // An empty id is not looked up. It resets currentGeofenceType to 0, so no report type stays
            // shown.
            value.isNotEmpty() -> {
                Log.d("MapViewModel", "observeGeofenceIdChanges: $value")
                viewModel.getReportTypeByGeofenceId(value)
            }

            else -> {
                viewModel.updateState {
                    it.copy(
                        currentGeofenceType = 0,
                    )
                }
            }
        }
    }
}
