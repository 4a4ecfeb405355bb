/*
 * Packs title, id, sound and showOnMap into query parameters on the report notification route. The
 * graph entry parses them back into an Int, an Int, an Int and a Boolean before calling
 * ReportNotificationScreen.
 */
package com.zensatec.ui.route.navigations.home.menu.reportSettings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.ui.screen.menu.settings.reportSettings.ReportNotificationScreen

private const val ROUTE = "ReportNotification-screen"

fun NavController.navigateToReportNotificationScreen(title: String, id: Int, sound: Int, showOnMap:Boolean) {
        this.navigate("$ROUTE?title=$title&id=$id&sound=$sound&showOnMap=$showOnMap")
}

fun NavGraphBuilder.reportNotificationGraph(navController: NavController) {
    composable(
        route = "$ROUTE?title={title}&id={id}&sound={sound}&showOnMap={showOnMap}",
    ) { backStackEntry ->
        val titleString = backStackEntry.arguments?.getString("title")
        // Although title is passed as a String, it must hold an integer; a missing title or text
        // such as "Alerts" throws here instead of falling back to a default.
        val title = titleString!!.toInt()
        val typeString = backStackEntry.arguments?.getString("id") ?: ""
        // A missing or non-numeric id becomes 0, for example "abc" becomes 0, and sound is handled
        // the same way below.
        val id: Int = typeString.toIntOrNull() ?: 0

        val filterString = backStackEntry.arguments?.getString("sound") ?: ""
        val viewMode: Int = filterString.toIntOrNull() ?: 0

        val showOnMapString = backStackEntry.arguments?.getString("showOnMap") ?: ""
        // toBoolean is true only for "true" in any letter case, so an absent value gives false.
        val showOnMap: Boolean = showOnMapString.toBoolean()

        ReportNotificationScreen(
            title = title,
            id = id,
            sound = viewMode,
            showOnMap = showOnMap,
            navController = navController
        )
    }
}
