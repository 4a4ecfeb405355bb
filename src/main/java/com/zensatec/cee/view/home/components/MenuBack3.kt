/*
 * Back callback that pops the current destination off the NavController back stack.
 */
package com.zensatec.cee.view.home.components

import androidx.navigation.NavController

class MenuBack3(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
