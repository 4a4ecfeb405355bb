/*
 * Draws the app's menu screen from a Hilt-provided view model that exposes UI state and a stream
 * of one-shot effects. MenuScreen collects both. It turns navigation effects into NavController
 * calls, logs error effects, and then delegates all drawing to MenuScreenContent.
 * MenuScreenContent keeps no state of its own: it renders cards and statistics from MenuUiState
 * and sends each tap to a MenuInteractionListener, which is the same view model object. Whether
 * the user is signed in decides which cards and actions appear.
 */
package com.zensatec.ui.screen.menu

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.domain.model.LegalDocumentType
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.red
import com.zensatec.ui.route.navigations.home.menu.navigateToCeeStoreScreen
import com.zensatec.ui.route.navigations.home.menu.navigateToEditProfileScreen
import com.zensatec.ui.route.navigations.home.menu.navigateToHelpScreen
import com.zensatec.ui.route.navigations.home.menu.navigateToLanguageScreen
import com.zensatec.ui.route.navigations.home.menu.navigateToTermsAndPrivacyScreen
import com.zensatec.ui.route.navigations.home.menu.fines.navigateToFinesScreen
import com.zensatec.ui.route.navigations.home.menu.reportSettings.navigateToReportSettingsScreen
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.components.GuestUserCard
import com.zensatec.ui.screen.menu.components.MapCard
import com.zensatec.ui.screen.menu.components.SettingsCard
import com.zensatec.ui.screen.menu.components.StatisticsBox
import com.zensatec.ui.screen.menu.components.TopAppBarMenu
import com.zensatec.ui.utils.horizontalPadding
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

/**
 * Log tag used only when an OnError effect arrives, so its throwable is logged under this screen's
 * name.
 */
private const val TAG = "MenuScreen"

/**
 * The onShowSignUpSheet and onClose callbacks are not used here; they pass straight through to the
 * content.
 */
@Composable
fun MenuScreen(
    navController: NavController,
    model: MenuViewModel = hiltViewModel(),
    onShowSignUpSheet: () -> Unit,
    onClose: () -> Unit,
) {
    // Collecting the state makes the screen recompose on every emission, so the effect handler
    // below reads the selectedLanguage of the latest composition.
    val state by model.state.collectAsState()
    // Each effect is matched by type. Privacy policy and terms of use share one legal-document
    // route, differ only in documentType, and pass the current selected language as languageCode.
    model.effect.collectEffectsAsState().value?.Listen { effect ->
        // Effects without a branch target here are handled outside this screen
        when(effect){
            is MenuEffect.ToPreviousScreen,
            is MenuEffect.ToBecomeProScreen,
            is MenuEffect.ToNotificationsScreen,
            is MenuEffect.ToLoginSheet-> {}
            is MenuEffect.ToEditProfileScreen-> navController.navigateToEditProfileScreen()
            is MenuEffect.ToCeeStore-> navController.navigateToCeeStoreScreen()
            is MenuEffect.ToAlertedSheet,
            is MenuEffect.ToMaxSpeedSheet,
            is MenuEffect.ToReportsSheet,
            is MenuEffect.ToDistanceSheet-> {}
            is MenuEffect.ToLanguageScreen-> navController.navigateToLanguageScreen()
            is MenuEffect.ToReportSettings-> navController.navigateToReportSettingsScreen()
            is MenuEffect.ToTripSettingsScreen,
            is MenuEffect.ToNotificationsSettingsScreen-> {}
            is MenuEffect.ToHelpScreen-> navController.navigateToHelpScreen()
            is MenuEffect.ToRateUsScreen,
            is MenuEffect.SignOut-> {}
            is MenuEffect.ToPrivacyAndPolicyScreen-> navController.navigateToTermsAndPrivacyScreen(
                documentType = LegalDocumentType.PRIVACY_POLICY,
                languageCode = state.selectedLanguage
            )
            is MenuEffect.ToTermsOfUseScreen-> navController.navigateToTermsAndPrivacyScreen(
                documentType = LegalDocumentType.TERMS_OF_USE,
                languageCode = state.selectedLanguage
            )
            is MenuEffect.ToFines-> navController.navigateToFinesScreen()
            is MenuEffect.OnError-> Log.e(TAG, "MenuScreen: ", effect.e )
        }
    }

    // The view model is passed as the interaction listener, so taps reach it directly while
    // navigation stays in MenuScreen.
    MenuScreenContent(
        state,
        model,
        onShowSignUpSheet,
        onClose
    )
}

/**
 * Apart from the sign-up and close callbacks, which go to the guest card and the top bar, every
 * user action goes through interactionListener.
 */
@Composable
fun MenuScreenContent(
    state: MenuUiState,
    interactionListener: MenuInteractionListener,
    onShowSignUpSheet: () -> Unit,
    onClose: () -> Unit,
) {
    // The top bar gets the same listener and close callback, so its actions follow the same path
    // as the body's taps.
    Scaffold(
        topBar = {
            TopAppBarMenu(
                interactionListener = interactionListener,
                onClose = onClose
            )
        },
        containerColor = Resources.color.white
    ) { padding ->

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .horizontalPadding(24)
                .padding(padding))
        {
            VerticalSpace(16)
            // Signed-in users see MapCard built from the full state, while guests get
            // GuestUserCard wired to the sign-up sheet and close callbacks.
            if (state.isUserSignIn) {
                MapCard(state, interactionListener)
            } else GuestUserCard(onShowSignUpSheet, onClose)
            VerticalSpace(10)

            Text(
                text = stringResource(Resources.str.statistics),
                style = Resources.style.semiBoldBlackStyle
            )
            VerticalSpace()
            // Statistics are laid out two per row, and each box's trailing lambda forwards its tap
            // to the matching listener method, such as onMaxSpeed for the blue box.
            Row(verticalAlignment = Alignment.Top) {
                // This box passes only a title and a tap handler, so its icon, colour and
                // description fall back to StatisticsBox's default parameters.
                val baseAlertCount = "0"
                StatisticsBox(
                    title = baseAlertCount,
                ) { interactionListener.onAlerted() }
                HorizontalSpace(10)
                StatisticsBox(
                    iconResId = Resources.drawable.icLayer,
                    colorCode = Resources.color.blue,
                    title = state.maxSpeed.toString(),
                    description = stringResource(Resources.str.maxSpeed),
                ) { interactionListener.onMaxSpeed() }
            }
            VerticalSpace(10)
            Row(verticalAlignment = Alignment.Top) {
                // reportsCount is turned into text with toString, so a count of 5 shows as "5"
                // with no extra formatting.
                StatisticsBox(
                    iconResId = Resources.drawable.icDanger,
                    colorCode = Resources.color.yellow,
                    title = state.reportsCount.toString(),
                    description = stringResource(Resources.str.reports),
                ) { interactionListener.onReports() }
                HorizontalSpace(10)
                // totalDistance is already a String, so any units or rounding come from whatever
                // builds the state, not from this composable.
                StatisticsBox(
                    iconResId = Resources.drawable.icDistance,
                    colorCode = Resources.color.green,
                    title = state.totalDistance,
                    description = stringResource(Resources.str.distance),
                ) { interactionListener.onDistance() }
            }
            VerticalSpace(24)
            Text(
                text = stringResource(Resources.str.settings),
                style = Resources.style.semiBoldBlackStyle
            )

            VerticalSpace(16)

            // The language card passes no title and relies on SettingsCard's default text.
            SettingsCard { interactionListener.onLanguage() }
            SettingsCard(stringResource(Resources.str.reportSettings)
            ) { interactionListener.onReportSettings() }
            // The fines entry appears only for signed-in users; its effect, ToFines, is the one
            // that opens the fines screen.
            if (state.isUserSignIn) {
                SettingsCard(stringResource(Resources.str.fines)
                ) { interactionListener.onFines() }
            }

            VerticalSpace(16)

            Text(
                text = stringResource(Resources.str.support),
                style = Resources.style.semiBoldBlackStyle
            )

            VerticalSpace(16)

            // Help is navigated by MenuScreen, while the rate-us effect has an empty branch there.
            SettingsCard(stringResource(Resources.str.help)
            ) { interactionListener.onHelp() }
            SettingsCard(stringResource(Resources.str.rateUs)
            ) { interactionListener.onRateUs() }
            SettingsCard(stringResource(Resources.str.privacyPolicy)
            ) { interactionListener.onPrivacyAndPolicy() }
            SettingsCard(stringResource(Resources.str.termsOfUse)
            ) { interactionListener.onTermsOfUse() }
            VerticalSpace(24)
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Sign out is shown only when signed in, uses noRippleClickable so the tap gives
                // no ripple, and is drawn in the theme's red.
                if (state.isUserSignIn) {
                    Text(
                        text = stringResource(Resources.str.signOut),
                        modifier = Modifier.noRippleClickable { interactionListener.onSignOut() },
                        style = Resources.style.mediumStyle.copy(color = red)
                    )
                    // This spacing sits inside the sign-in branch, so guests see the version text
                    // right after the 24 spacer.
                    VerticalSpace(30)
                }
                Text(
                    text = stringResource(Resources.str.version092build3),
                    style = Resources.style.titleStyle.copy(fontWeight = FontWeight.Medium)
                )
                Text(
                    text = stringResource(Resources.str.copyright2023CeeAllRightsReserved),
                    style = Resources.style.titleStyle.copy(fontSize = 12.sp)
                )
                VerticalSpace(8)
            }
        }
    }

}
