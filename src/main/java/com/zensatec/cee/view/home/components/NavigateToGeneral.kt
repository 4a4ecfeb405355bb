/*
 * Tap callback that ignores the Offset and navigates to the route written "General", with a
 * capital G.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController

class NavigateToGeneral(private val navController: NavController) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        navController.navigate("General")
    }
}
