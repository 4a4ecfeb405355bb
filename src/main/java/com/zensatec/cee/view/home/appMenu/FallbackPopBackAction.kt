/*
 * Wraps a pop of the navigation back stack as a plain no-argument callback.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.navigation.NavHostController

internal class FallbackPopBackAction(
    private val navController: NavHostController,
): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
