/*
 * UI state for MainGraph, which starts as loading and not onboarded, so the launch graph is chosen
 * first.
 */
package com.zensatec.ui.route.graph

data class MainGraphUiState(
    val loading: Boolean = true,
    val isUserOnboarded: Boolean = false,
    val userAuthState: Boolean = false,
) {
    fun userDestination(): String = if (isUserOnboarded)
        HOME_ROUTE
    else
        LAUNCH_ROUTE
}
