/*
 * Wraps back navigation as a no-argument function object that pops the held controller's back
 * stack on each call.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.navigation.NavHostController

internal class SoundBackPress(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
