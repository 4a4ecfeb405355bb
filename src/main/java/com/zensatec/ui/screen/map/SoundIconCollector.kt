/*
 * Stores each emitted sound icon Int in the map view model's state.
 */
package com.zensatec.ui.screen.map

import kotlinx.coroutines.flow.FlowCollector

class SoundIconCollector(
    private val model: MapViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.updateState { it.copy(soundIcon = value) }
    }
}
