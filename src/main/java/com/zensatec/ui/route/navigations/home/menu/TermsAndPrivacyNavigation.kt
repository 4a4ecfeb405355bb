/*
 * Opens the legal document screen with its type and language encoded as two path segments; the
 * graph entry reads them back and uses defaults when either is missing.
 */
package com.zensatec.ui.route.navigations.home.menu

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zensatec.domain.model.LegalDocumentType
import com.zensatec.ui.screen.menu.settings.termsAndPrivacy.TermsAndPrivacyScreen

private const val ROUTE = "termsAndPrivacy-screen"
private const val DOCUMENT_TYPE_ARG = "documentType"
private const val LANGUAGE_CODE_ARG = "languageCode"

fun NavController.navigateToTermsAndPrivacyScreen(
    documentType: LegalDocumentType,
    languageCode: String
) {
    // The enum's name is sent so valueOf can rebuild it: PRIVACY_POLICY with code en gives
    // termsAndPrivacy-screen/PRIVACY_POLICY/en.
    navigate("$ROUTE/${documentType.name}/$languageCode")
}

fun NavGraphBuilder.termsAndPrivacyScreenGraph(navController: NavController) {
    composable(
        route = "$ROUTE/{$DOCUMENT_TYPE_ARG}/{$LANGUAGE_CODE_ARG}"
    ) { backStackEntry ->
        val typeStr = backStackEntry.arguments?.getString(DOCUMENT_TYPE_ARG)
        val type = typeStr?.let { LegalDocumentType.valueOf(it) }
            ?: LegalDocumentType.PRIVACY_POLICY

        // Falls back to English when no code arrives.
        val langCode = backStackEntry.arguments?.getString(LANGUAGE_CODE_ARG) ?: "en"

        TermsAndPrivacyScreen(navController, documentType = type, languageCode = langCode)
    }
}
