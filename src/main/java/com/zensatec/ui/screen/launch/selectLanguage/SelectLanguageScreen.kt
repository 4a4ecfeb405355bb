/*
 * Draws a language picker and moves on to onboarding when any language is tapped.
 * SelectLanguageScreen gets its view model from Hilt, collects its effects, and passes the same
 * view model to the content as the listener. Each button click calls onNext, which emits
 * ToOnBoardingScreen. The screen sees that effect and calls navigateToOnBoardingScreen. The click
 * never changes UI state, so navigation depends entirely on this effect round trip.
 */
package com.zensatec.ui.screen.launch.selectLanguage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.launch.navigateToOnBoardingScreen
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun SelectLanguageScreen(
    navController: NavController,
    model: SelectLanguageViewModel = hiltViewModel()
) {
    // Holds the latest emitted effect, or null before the view model has emitted any.
    val effect by model.effect.collectEffectsAsState()
    // The safe call skips Listen entirely while no effect has arrived.
    effect?.Listen(onEffect = { effect ->
        when (effect) {
            // This is the only effect case, so the when needs no else branch.
            SelectLanguageEffect.ToOnBoardingScreen -> navController.navigateToOnBoardingScreen(
            )
        }
    })

    // Passed as the listener type, so the content can only call onNext and cannot reach the view
    // model's other members.
    SelectLanguageScreenContent(listener = model)
}

/**
 * Private UI-Components
 */

@Composable
private fun SelectLanguageScreenContent(listener: SelectLanguageInteractionListener) {
    // padding(it) applies the Scaffold's inner padding so the content stays clear of any bars the
    // Scaffold reserves.
    Scaffold(containerColor = Resources.color.blurple) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = Resources.drawable.ceeSelectLang),
                contentDescription = "CEE Lottie"
            )
            VerticalSpace(Resources.dimens.megaSpacer)

            // The outer column centres this inner column as a whole, while Start aligns the
            // buttons to its left edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All four buttons call the same onNext with no argument, so every language leads
                // to the same effect.
                CustomFilledButton(
                    text = stringResource(id = Resources.str.languageTitleEnglish),
                    onClick = { listener.onNext() },
                    backgroundColor = Resources.color.white,
                    contentColor = Resources.color.black
                )

                VerticalSpace(Resources.dimens.mediumSpacer)

                CustomFilledButton(
                    text = stringResource(id = Resources.str.languageTitleTurkish),
                    onClick = { listener.onNext() },
                    backgroundColor = Resources.color.white,
                    contentColor = Resources.color.black
                )

                VerticalSpace(Resources.dimens.mediumSpacer)

                CustomFilledButton(
                    text = stringResource(id = Resources.str.languageTitleArabic),
                    onClick = { listener.onNext() },
                    backgroundColor = Resources.color.white,
                    contentColor = Resources.color.black
                )

                VerticalSpace(Resources.dimens.mediumSpacer)

                CustomFilledButton(
                    text = stringResource(id = Resources.str.languageTitleKurdish),
                    onClick = { listener.onNext() },
                    backgroundColor = Resources.color.white,
                    contentColor = Resources.color.black
                )

                // This trailing spacer makes the button group taller, which changes where the
                // centred group sits vertically.
                VerticalSpace(Resources.dimens.mediumSpacer)
            }
        }
    }
}
