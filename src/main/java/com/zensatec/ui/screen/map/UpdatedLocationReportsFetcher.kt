/*
 * Suspending function that only calls the view model's getReports.
 */
package com.zensatec.ui.screen.map

suspend fun fetchUpdatedLocationReports(model: MapViewModel) {
    model.getReports()
}
