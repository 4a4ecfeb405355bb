/*
 * A no-argument callback that returns to the previous navigation destination by popping the stack.
 */
package com.zensatec.cee.view.home.components

import androidx.navigation.NavController

class MenuBack5(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
