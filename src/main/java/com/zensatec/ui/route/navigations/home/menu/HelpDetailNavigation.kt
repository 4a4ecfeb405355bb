/*
 * Carries a HelpQuestion to its detail screen inside the route: the caller serializes it to JSON
 * and the destination parses it back, so both sides must agree on the Gson shape of HelpQuestion.
 */
package com.zensatec.ui.route.navigations.home.menu

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.gson.Gson
import com.zensatec.domain.model.help.HelpQuestion
import com.zensatec.ui.screen.menu.settings.help.HelpDetailScreen

const val HELP_DETAIL_ROUTE = "help_detail_screen"

fun NavController.navigateToHelpDetailScreen(question: HelpQuestion) {
    // URI-encoding keeps slashes, braces and other JSON characters from breaking the path segment.
    val questionJson = Uri.encode(Gson().toJson(question))
    navigate("$HELP_DETAIL_ROUTE/${questionJson}")
}

fun NavGraphBuilder.helpDetailScreenGraph(navController: NavController) {
    composable(
        route = "$HELP_DETAIL_ROUTE/{questionJson}"
    ) { navBackStackEntry ->
        val questionJson = navBackStackEntry.arguments?.getString("questionJson")
        val question = Gson().fromJson(questionJson, HelpQuestion::class.java)

        HelpDetailScreen(navController, question!!)
    }
}
