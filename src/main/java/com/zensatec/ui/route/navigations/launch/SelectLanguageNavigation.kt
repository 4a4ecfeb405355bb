/*
 * Adds the language-selection screen to a navigation graph under a private route string.
 */
package com.zensatec.ui.route.navigations.launch

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.launch.selectLanguage.SelectLanguageScreen

private const val ROUTE = "select-language-screen"

/**
 * Public constant with the same value as the private route, so other code can refer to this
 * destination.
 */
const val SELECT_LANGUAGE_ROUTE = ROUTE

fun NavGraphBuilder.selectLanguageScreenGraph(navController: NavController) {
    composable(ROUTE) {
        SelectLanguageScreen(navController)
    }
}
