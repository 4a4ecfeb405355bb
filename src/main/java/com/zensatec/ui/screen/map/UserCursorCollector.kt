/*
 * Forwards each emitted cursor URL to MapViewModel.cursorUrl, which loads its bitmap into state.
 */
package com.zensatec.ui.screen.map

import kotlinx.coroutines.flow.FlowCollector

internal class UserCursorCollector(
    private val viewModel: MapViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.cursorUrl(value)
    }
}
