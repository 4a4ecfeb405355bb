/*
 * A no-argument action that vibrates via the view model, then sets the shared menu flag to true;
 * it never resets the flag.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zensatec.cee.view.home.HomeViewModel

internal class VibrateAndShowMenu constructor(
    private val model : HomeViewModel,
    private val context : Context,
    private val isShowMenu : MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        // vibration
        model.vibrate(context)

        // show the menu
        isShowMenu.value = true
    }
}
