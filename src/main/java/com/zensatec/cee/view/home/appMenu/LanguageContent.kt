/*
 * Renders the language destination. It passes the home view model and a back action to the
 * language composable, and that action pops the shared navigation back stack.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.language.language

internal class LanguageContent(
    private val model: HomeViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // A fresh pop action is created on each recomposition.
        language(
            model,
            LanguagePopBackAction(navController)
        )
    }
}
