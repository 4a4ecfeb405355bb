/*
 * Callable action that navigates the given NavController to the authentication route.
 */
package com.zensatec.cee.view

import androidx.navigation.NavController

class NavigateToAuthentication(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("authentication")
    }
}
