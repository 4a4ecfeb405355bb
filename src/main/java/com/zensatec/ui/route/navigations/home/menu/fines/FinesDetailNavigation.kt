/*
 * Sends a licence registration number and a car name to the fines detail screen as two path
 * segments. The navigate extension encodes both values into the route, and the graph entry reads
 * them back from the back-stack arguments. It then passes them, with the shared NavController, to
 * FinesDetailScreen.
 */
package com.zensatec.ui.route.navigations.home.menu.fines

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zensatec.ui.screen.menu.fines.FinesDetailScreen

private const val ROUTE= "fines-detail-screen";
private const val LICENSE_REGISTRATION_NUMBER_ARG = "licenseRegistrationNumber"
private const val CAR_NAME_ARG = "carName"

fun NavController.navigateToFinesDetailScreen(licenseRegistrationNumber: String, carName: String) {
    // Encoding keeps a space or "/" from breaking the route, so "AB 1/2" becomes "AB%201%2F2" and
    // still fills the single {licenseRegistrationNumber} segment.
    val encodedLicenseRegistrationNumber = Uri.encode(licenseRegistrationNumber);
    val encodedCarName = Uri.encode(carName)
    this.navigate("$ROUTE/$encodedLicenseRegistrationNumber/$encodedCarName")
}

fun NavGraphBuilder.finesDetailGraph(navController: NavController) {
    composable(
        route = "$ROUTE/{$LICENSE_REGISTRATION_NUMBER_ARG}/{$CAR_NAME_ARG}",
        arguments = listOf(
            navArgument(LICENSE_REGISTRATION_NUMBER_ARG) { type = NavType.StringType },
            navArgument(CAR_NAME_ARG) { type = NavType.StringType }
        )
    ) {backStackEntry ->
        val licenseRegistrationNumber = backStackEntry.arguments?.getString(LICENSE_REGISTRATION_NUMBER_ARG) ?: ""
        // As with the number above, a missing argument becomes an empty string, so the screen
        // never receives null.
        val carName = backStackEntry.arguments?.getString(CAR_NAME_ARG) ?: ""
        FinesDetailScreen(
            navController = navController,
            licenseRegistrationNumber = licenseRegistrationNumber,
            carName = carName
        )
    }
}
