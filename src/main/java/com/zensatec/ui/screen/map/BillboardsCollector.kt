/*
 * Stores each emitted billboard list in the map view model's state, replacing the previous list
 * rather than merging with it.
 */
package com.zensatec.ui.screen.map

import com.zensatec.domain.model.Billboard
import kotlinx.coroutines.flow.FlowCollector

class BillboardsCollector(
    private val model: MapViewModel
) : FlowCollector<List<Billboard>> {
    override suspend fun emit(value: List<Billboard>) {
        model.updateState { it.copy(billboards = value) }
    }
}
