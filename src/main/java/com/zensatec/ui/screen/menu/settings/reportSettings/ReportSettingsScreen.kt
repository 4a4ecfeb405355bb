/*
 * Renders the report settings screen from the view model's state and turns its one-shot effects
 * into navigation. The public composable collects state and effects and hands both the state and
 * the model, acting as the interaction listener, to a private content composable that holds no
 * state of its own. Tapping a report calls the listener with that report's details, and the
 * handled effects either pop the back stack or open the report notification screen.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.home.menu.reportSettings.navigateToReportNotificationScreen
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar
import com.zensatec.ui.screen.menu.settings.reportSettings.components.ListOfReports
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun ReportSettingsScreen(
  navController: NavController,
  model: ReportSettingsViewModel = hiltViewModel()
) {
  val state by model.state.collectAsState()
  val effect by model.effect.collectEffectsAsState()
  // The effect is nullable, so the block runs only when an effect is present; effect types other
  // than the two handled here fall to the empty else branch and are ignored.
  effect?.Listen { effect ->
    when (effect) {
      is ReportSettingsEffect.ToPreviousScreen -> {
        navController.popBackStack()
      }

      is ReportSettingsEffect.ToReportNotification -> {
        // The title is sent as its toString() form, and the other fields are forwarded unchanged
        // as navigation arguments.
        navController.navigateToReportNotificationScreen(
          title = effect.title.toString(),
          id = effect.id,
          sound = effect.sound,
          showOnMap = effect.showOnMap
        )
      }

      else -> {}
    }
  }
  // The model is passed as the ReportSettingsInteractionListener, so it must implement that
  // interface.
  ReportSettingsContent(state, model)
}

@Composable
private fun ReportSettingsContent(
  state: ReportSettingsUiState,
  interaction: ReportSettingsInteractionListener
) {
  Scaffold(
    topBar = customCenterAlignedTopAppBar(
      title = Resources.str.reportSettings,
      onPrevious = { interaction.onPrevious() }
    ),
    containerColor = Resources.color.white
  ) { paddingValue ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValue),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      HorizontalDivider(color = Resources.color.lightGrey)
      // The row's first callback value becomes the title, and sound and showOnMap are looked up by
      // id in state.reports. If no report has that id, they fall back to 0 and true.
      ListOfReports(state.reports) { index, reportId ->
        interaction.onReportNotification(
          title = index,
          id = reportId,
          sound = state.reports.find { it.id == reportId }?.soundSettings ?: 0,
          showOnMap = state.reports.find { it.id == reportId }?.showOnMap ?: true
        )
      }
    }
  }
}
