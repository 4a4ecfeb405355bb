/*
 * Backs the report settings screen: at creation it subscribes to the stored report settings and
 * copies each emitted list into the UI state, and other calls write single-report changes through
 * use cases. The toggle and sound-selection handlers change only the in-memory reportSettings in
 * state, while the update methods write to storage without touching state. Navigation is sent as
 * one-off effects. Each storage call runs inside launch, and any exception it throws is logged and
 * then dropped.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings

import android.util.Log
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.domain.usecase.database.reportSettings.GetAllReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.GetReportSettingsByIdUseCase
import com.zensatec.domain.usecase.database.reportSettings.InsertReportSettingsUseCase
import com.zensatec.domain.usecase.database.reportSettings.UpdateShowOnMapUseCase
import com.zensatec.domain.usecase.database.reportSettings.UpdateSoundSettingsUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

private const val TAG = "ReportSettingsViewModel"
@HiltViewModel
class ReportSettingsViewModel @Inject constructor(

    private val updateShowOnMapUseCase: UpdateShowOnMapUseCase,
    private val updateSoundSettingsUseCase: UpdateSoundSettingsUseCase,
    private val insertReportSettingsUseCase: InsertReportSettingsUseCase,
    private val getAllReportSettingsUseCase: GetAllReportSettingsUseCase,
    private val getReportSettingsByIdUseCase: GetReportSettingsByIdUseCase

) : BaseViewModel<ReportSettingsUiState, ReportSettingsEffect>(ReportSettingsUiState()),
    ReportSettingsInteractionListener{

    /**
     * Starting the subscription at construction fills the reports list before the screen needs it.
     */
    init {
        getAllReportSettings()
    }

    private fun getAllReportSettings(){
        launch {
            try {
                // Each emission replaces the whole reports list in state. If the flow throws,
                // collection ends after logging and no later lists arrive.
                getAllReportSettingsUseCase().collect { reports ->
                    updateState { it.copy(reports = reports) }
                }
            }catch (ex: Exception){
                Log.e(TAG, "getAllReportSettings: ", ex)
            }
        }
    }

    fun insertReportSettings(id: Int){
        launch {
            try {
                // If settings already exist for this id, the call does nothing, so repeated calls
                // leave stored values untouched.
                val reportSettings =  getReportSettingsByIdUseCase(id)
                // Create default settings only when none are stored for this id
                if (reportSettings==null){
                    // New rows start with true and 0 as their stored values.
                    insertReportSettingsUseCase(
                        ReportSettings(
                            id,
                            true,
                            0
                        )
                    )
                }
            }catch (ex: Exception){
                Log.e(TAG, "insertReportSettings: ", ex)
            }
        }
    }

    override fun onPrevious() {
        emitNewEffect(ReportSettingsEffect.ToPreviousScreen)
    }

    override fun showOnMapToggle(show: Boolean) {
        // This changes state only; storing the value needs a separate updateShowOnMap call.
        updateState { it.copy(reportSettings = it.reportSettings.copy(showOnMap = show)) }
    }

    override fun selectedSoundState(sound: Int) {
        updateState { it.copy(reportSettings = it.reportSettings.copy(soundSettings = sound)) }
    }

    /**
     * All four values pass unchanged into the effect, so the receiving screen gets exactly what
     * the caller supplied.
     */
    override fun onReportNotification(title: Int, id: Int, sound: Int, showOnMap: Boolean) {
        emitNewEffect(ReportSettingsEffect.ToReportNotification(
            title = title,
            id = id,
            sound = sound,
            showOnMap = showOnMap
        ))
    }

    /**
     * This writes to storage only and leaves the UI state as it is.
     */
    override fun updateShowOnMap(reportSettingsId: Int, show: Boolean) {
        launch {
            try {
                updateShowOnMapUseCase(
                    reportSettingsId = reportSettingsId,
                    showOnMap = show
                )
            }catch (ex: Exception){
                Log.e(TAG, "updateShowOnMap: ", ex)
            }
        }
    }

    /**
     * Like updateShowOnMap, this persists the value without updating state.
     */
    override fun updateSoundSettings(reportSettingsId: Int, sound: Int) {
        launch {
            try {
                updateSoundSettingsUseCase(
                    reportSettingsId = reportSettingsId,
                    soundSettings = sound
                )
            }catch (ex: Exception){
                Log.e(TAG, "updateSoundSettings: ", ex)
            }
        }
    }

}
