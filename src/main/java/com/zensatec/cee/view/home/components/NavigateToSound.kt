/*
 * Takes an Offset as a tap handler does, ignores the position and navigates to the "sound" route.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController

class NavigateToSound(private val navController: NavController) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        navController.navigate("sound")
    }
}
