/*
 * Maps a fixed route to EditProfileScreen and hands it the controller so the screen can navigate
 * on its own.
 */
package com.zensatec.ui.route.navigations.home.menu

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.editProfile.EditProfileScreen

private const val ROUTE = "editProfile-screen"

fun NavController.navigateToEditProfileScreen() {
    // This pushes onto the back stack and pops nothing.
    navigate(ROUTE)
}

fun NavGraphBuilder.editProfileScreenGraph(navController: NavController) {
    composable(ROUTE) { EditProfileScreen(navController) }
}
