/*
 * Suspend function object meant to run in a coroutine scope; it waits, then redraws markers from
 * the model's current reports.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Redraws the report markers after a fixed delay
internal class MarkerRefreshTask(private val model: HomeViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is 7000 ms, so the markers are redrawn seven seconds after launch.
        delay(7000)
        model.createMarkerOnMap(model.getAllReports())
    }
}
