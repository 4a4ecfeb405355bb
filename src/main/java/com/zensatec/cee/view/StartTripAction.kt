/*
 * Callable action that forwards to the model's startTrip call.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

private class StartTripAction(private val model: HomeViewModel) : () -> Unit{
    override fun invoke() {
        model.startTrip()
    }
}
