/*
 * Returns a click lambda that pops the NavController back stack once.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.navigation.NavController

fun popBackAction(navController: NavController): () -> Unit {
    return {
        navController.popBackStack()
    }
}
