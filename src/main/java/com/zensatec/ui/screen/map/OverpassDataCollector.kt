/*
 * Writes each emitted Overpass result into state as a one-element list, so only the latest result
 * is kept, updating _state directly.
 */
package com.zensatec.ui.screen.map

import com.zensatec.domain.model.OverpassData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OverpassDataCollector(
    private val model: MapViewModel
) : FlowCollector<OverpassData> {
    override suspend fun emit(value: OverpassData) {
        model._state.update { it.copy(overpassData = listOf(value)) }
    }
}
