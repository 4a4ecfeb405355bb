/*
 * Copies each emitted map URL into the mapUrl field of the map screen state, replacing the
 * previous one.
 */
package com.zensatec.ui.screen.map

import kotlinx.coroutines.flow.FlowCollector

internal class UserMapUrlCollector(
    private val viewModel: MapViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.updateState { state -> state.copy(mapUrl = value) }
    }
}
