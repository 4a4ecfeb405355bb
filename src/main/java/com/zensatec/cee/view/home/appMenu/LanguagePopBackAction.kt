/*
 * Wraps a pop of the navigation back stack as a no-argument callback for the language screen.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.navigation.NavHostController

internal class LanguagePopBackAction(
    private val navController: NavHostController,
): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
