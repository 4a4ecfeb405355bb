/*
 * Callback that hides the trip dialog by clearing the model's showTripDialog flag.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

private class HideTripDialog(private val model: HomeViewModel) : () -> Unit{
    override fun invoke() {
        model.showTripDialog.value = false
    }
}
