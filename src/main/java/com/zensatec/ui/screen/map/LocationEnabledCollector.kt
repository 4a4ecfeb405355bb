/*
 * Sends a LocationDisabled effect to the view model for each false value; true values do nothing.
 */
package com.zensatec.ui.screen.map

import kotlinx.coroutines.flow.FlowCollector

class LocationEnabledCollector(
    private val model: MapViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            model.emitNewEffect(MapEffect.LocationDisabled())
        }
    }
}
