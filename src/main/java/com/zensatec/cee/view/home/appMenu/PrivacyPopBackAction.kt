/*
 * Wraps a pop of the navigation back stack as a plain no-argument callback for the privacy screen.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.navigation.NavHostController

internal class PrivacyPopBackAction(
    private val navController: NavHostController,
): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
