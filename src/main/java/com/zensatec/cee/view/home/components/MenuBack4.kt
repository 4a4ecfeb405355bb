/*
 * Pops the NavController back stack when invoked and ignores the Boolean it returns.
 */
package com.zensatec.cee.view.home.components

import androidx.navigation.NavController

class MenuBack4(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
