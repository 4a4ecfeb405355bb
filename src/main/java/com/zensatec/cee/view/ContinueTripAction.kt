/*
 * Callable action that forwards to the model's continueTrip call.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

private class ContinueTripAction(private val model: HomeViewModel) : () -> Unit{
    override fun invoke() {
        model.continueTrip()
    }
}
