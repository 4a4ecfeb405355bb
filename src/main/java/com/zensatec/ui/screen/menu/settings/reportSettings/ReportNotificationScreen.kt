/*
 * Shows one report's notification settings from the view model's state and one-shot effects. When
 * the screen opens, it loads the sound and show-on-map values passed in through navigation into
 * the view model, then calls insertReportSettings with the report id. ReportNotificationContent
 * draws the top bar, the show-on-map toggle and the sound settings. The model is passed in as the
 * interaction listener, so all user actions go back to it.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar
import com.zensatec.ui.screen.menu.settings.reportSettings.components.ShowOnMapToggle
import com.zensatec.ui.screen.menu.settings.reportSettings.components.SoundSettings
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
internal fun ReportNotificationScreen(
    @StringRes title: Int,
    id : Int,
    sound : Int,
    showOnMap : Boolean,
    navController: NavController,
    model: ReportSettingsViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    val effect by model.effect.collectEffectsAsState()


    // Only ToPreviousScreen is handled here. OnError, ToReportNotification and any other effect go
    // to the empty branch and do nothing on this screen.
    effect?.let { receivedEffect ->
        receivedEffect.Listen {
            when (it) {
                is ReportSettingsEffect.ToPreviousScreen ->
                    navController.popBackStack()

                else -> {}
            }
        }
    }

    // Keyed on id, so this runs when the screen first appears and again only if the id changes,
    // not on every recomposition. The two setter calls come before insertReportSettings(id), so
    // the navigation arguments are in the state before that call.
    LaunchedEffect(id) {
        model.selectedSoundState(sound)
        model.showOnMapToggle(showOnMap)
        model.insertReportSettings(id)
    }

    ReportNotificationContent(
        title = title,
        id = id,
        state = state,
        interaction = model,
    )
}

@Composable
private fun ReportNotificationContent(
    @StringRes title: Int,
    id : Int,
    state: ReportSettingsUiState,
    interaction : ReportSettingsInteractionListener
) {
    // The back action calls interaction.onPrevious() instead of navController. This screen pops
    // the back stack only when a ToPreviousScreen effect arrives.
    Scaffold(
        topBar = customCenterAlignedTopAppBar(
            title = title,
            onPrevious = {
                interaction.onPrevious()
            }
        ),
        containerColor = Resources.color.white
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            HorizontalDivider(
                color = Resources.color.lightGrey
            )
            VerticalSpace(height = 18)

            ShowOnMapToggle(
                id =  id,
                state = state,
                interaction = interaction
            )

            VerticalSpace(height = 12)

            // The sound settings are shown only while state.reportSettings.showOnMap is true, so
            // turning the toggle off hides them with an animation.
            AnimatedVisibility(
                visible = state.reportSettings.showOnMap
            ) {
                SoundSettings(
                    reportId = id,
                    state = state,
                    interaction = interaction
                )
            }
        }
    }
}
