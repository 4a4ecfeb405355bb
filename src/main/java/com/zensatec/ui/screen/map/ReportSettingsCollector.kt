/*
 * Logs each list of report settings read from the database, then stores that list unchanged in the
 * view model's state as reportsFromDb.
 */
package com.zensatec.ui.screen.map

import android.util.Log
import com.zensatec.domain.model.database.ReportSettings
import kotlinx.coroutines.flow.FlowCollector

class ReportSettingsCollector(
    private val model: MapViewModel
) : FlowCollector<List<ReportSettings>> {
    override suspend fun emit(value: List<ReportSettings>) {
        Log.d("GeoSound","from db: ${value}");
        model.updateState { it.copy(reportsFromDb = value) }
    }
}
