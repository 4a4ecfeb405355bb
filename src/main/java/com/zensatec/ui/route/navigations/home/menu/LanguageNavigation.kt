/*
 * Maps a fixed route to LanguageScreen and offers a navigation call that pushes it on top of the
 * current back stack entry.
 */
package com.zensatec.ui.route.navigations.home.menu

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.settings.language.LanguageScreen

private const val ROUTE = "language-screen"

fun NavController.navigateToLanguageScreen() {
    navigate(ROUTE)
}

fun NavGraphBuilder.languageScreenGraph(navController: NavController) {
    composable(ROUTE) { LanguageScreen(navController) }
}
