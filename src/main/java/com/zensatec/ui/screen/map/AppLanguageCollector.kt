/*
 * Copies each language string emitted by a flow into the map view model's state as
 * selectedLanguage.
 */
package com.zensatec.ui.screen.map

import kotlinx.coroutines.flow.FlowCollector

class AppLanguageCollector(
    private val model: MapViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.updateState { it.copy(selectedLanguage = value) }
    }
}
