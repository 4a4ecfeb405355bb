/*
 * Invoking it pops one entry from the back stack of navController.
 */
package com.zensatec.cee.view.home.components

import androidx.navigation.NavController

class MenuBack6(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
