/*
 * Side effects the main graph view model can emit, with errors as the only case.
 */
package com.zensatec.ui.route.graph

sealed interface MainGraphEffect {
    data class OnError(val e: Exception) : MainGraphEffect
}
