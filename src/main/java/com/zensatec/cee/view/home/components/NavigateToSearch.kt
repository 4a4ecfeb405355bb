/*
 * Tap callback that ignores the Offset passed in and navigates to the "search" route on
 * navController.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController

class NavigateToSearch(private val navController: NavController) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        navController.navigate(route = "search")
    }
}
