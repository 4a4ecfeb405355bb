/*
 * Builds the nested navigation graph for the home area under HOME_ROUTE. It opens on "map-screen".
 * Each extension call below adds its own destinations to this nested graph. All of them get the
 * same NavHostController, so any screen can navigate to any other. MainGraph adds this graph to
 * its NavHost.
 */
package com.zensatec.ui.route.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.zensatec.ui.route.navigations.tripHistoryDetailGraph
import com.zensatec.ui.route.navigations.tripHistoryGraph
import com.zensatec.ui.route.navigations.home.mapScreenGraph
import com.zensatec.ui.route.navigations.home.menu.ceeStoreScreenGraph
import com.zensatec.ui.route.navigations.home.menu.editProfileScreenGraph
import com.zensatec.ui.route.navigations.home.menu.helpDetailScreenGraph
import com.zensatec.ui.route.navigations.home.menu.helpScreenGraph
import com.zensatec.ui.route.navigations.home.menu.languageScreenGraph
import com.zensatec.ui.route.navigations.home.menu.termsAndPrivacyScreenGraph
import com.zensatec.ui.route.navigations.home.menu.fines.finesDetailGraph
import com.zensatec.ui.route.navigations.home.menu.fines.finesScreenGraph
import com.zensatec.ui.route.navigations.home.menu.reportSettings.reportNotificationGraph
import com.zensatec.ui.route.navigations.home.menu.reportSettings.reportSettingsGraph

/**
 * This is public because MainGraphUiState.userDestination returns it as the NavHost start
 * destination once the user is onboarded.
 */
const val HOME_ROUTE = "home_graph"
private const val ROUTE = HOME_ROUTE

fun NavGraphBuilder.homeGraph(navController: NavHostController) {
    // startDestination must name a route added by one of the calls below, or Navigation fails when
    // it builds the graph.
    navigation(
        route = ROUTE,
        startDestination = "map-screen",
    ) {
        mapScreenGraph(navController)
        ceeStoreScreenGraph(navController)
        editProfileScreenGraph(navController)
        tripHistoryGraph(navController)
        tripHistoryDetailGraph(navController)
        languageScreenGraph(navController)
        helpScreenGraph(navController)
        helpDetailScreenGraph(navController)
        termsAndPrivacyScreenGraph(navController)
        finesScreenGraph(navController)
        finesDetailGraph(navController)
        reportSettingsGraph(navController)
        reportNotificationGraph(navController)
    }
}
