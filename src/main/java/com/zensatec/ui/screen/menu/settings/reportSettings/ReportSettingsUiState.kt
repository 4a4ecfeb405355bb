/*
 * Immutable screen state whose defaults mean not loading and no reports.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

import com.zensatec.domain.model.database.ReportSettings

data class ReportSettingsUiState(
  val isLoading: Boolean = false,
  val reportSettings: ReportSettings = ReportSettings(),
  val reports: List<ReportSettings> = emptyList()
)
