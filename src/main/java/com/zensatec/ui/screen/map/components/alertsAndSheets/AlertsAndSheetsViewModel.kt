/*
 * Drives the map screen's alerts and sheets from stored user data. At construction it starts three
 * coroutines: one reads the user type once, and two keep watching the stored welcome-message flag
 * and username, copying each value into the UI state. Interaction callbacks write back:
 * setWelcomeMessage stores true and shows the message, updateUsername edits the typed name in
 * state, and setUsername saves it and hides the username sheet.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets

import android.util.Log
import com.zensatec.domain.usecase.dataStore.GetWelcomeMessageUseCase
import com.zensatec.domain.usecase.dataStore.SetWelcomeMessageUseCase
import com.zensatec.domain.usecase.userInfo.GetUserTypeUseCase
import com.zensatec.domain.usecase.userInfo.GetUsernameUseCase
import com.zensatec.domain.usecase.userInfo.SetUsernameUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

private const val TAG = "AlertsAndSheetsViewMode"

class AlertsAndSheetsViewModel @Inject constructor(
    private val setWelcomeMessageUseCase: SetWelcomeMessageUseCase,
    private val getWelcomeMessageUseCase: GetWelcomeMessageUseCase,
    private val getUsernameUseCase: GetUsernameUseCase,
    private val setUsernameUseCase: SetUsernameUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase,
) : BaseViewModel<AlertsAndSheetsUiState, AlertsAndSheetsEffect>(AlertsAndSheetsUiState()),
    AlertsAndSheetsInteractionListener {

    init {
        getUserType()
        getWelcomeMessage()
        checkUsername()
    }

    private fun getUserType() {
        launch {
            try {
                // first() takes only the first emitted type, so later changes to the stored type
                // are not reflected in state.
                getUserTypeUseCase().first().let { type ->
                    updateState {
                        it.copy(
                            userType = type
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "getUserType: ", e)
            }
        }
    }

    private fun isLoading(isLoading: Boolean) {
        updateState { it.copy(isLoading = isLoading) }
    }

    /**
     * Persists the flag before updating state, so if storing throws, the message is not shown and
     * the error is logged.
     */
    override fun setWelcomeMessage() {
        launch {
            try {
                setWelcomeMessageUseCase.invoke(true)
                updateState { it.copy(showWelcomeMessage = true) }
            } catch (e: Exception) {
                Log.e(TAG, "setWelcomeMessage: ", e)
            }
        }
    }

    private fun getWelcomeMessage() {
        launch {
            try {
                // Waits 2000 ms before collecting; distinctUntilChanged skips repeated identical
                // values, so state is updated only when the flag actually changes.
                delay(2000)
                getWelcomeMessageUseCase.invoke()
                    .distinctUntilChanged()
                    .collect { value ->
                        updateState { it.copy(showWelcomeMessage = value) }
                    }
            } catch (e: Exception) {
                Log.e(TAG, "getWelcomeMessage: ", e)
            }
        }
    }

    private fun checkUsername() {
        launch {
            try {
                // Waits 6000 ms before watching the stored username. A null username leaves
                // showUserNameCollect false; only an empty string sets it true.
                delay(6000)
                getUsernameUseCase.invoke()
                    .distinctUntilChanged()
                    .collect { value ->
                        updateState { it.copy(showUserNameCollect = value?.isEmpty() == true) }
                    }
            } catch (e: Exception) {
                Log.e(TAG, "checkUsername: ", e)
            }
        }
    }

    override fun setUsername() {
        try {
            // Names shorter than two characters return without saving: "A" is ignored, while "Al"
            // is stored.
            if (_state.value.username.length < 2) return
            launch {
                // Reads the state again inside the coroutine, so the saved name is whatever
                // updateUsername last set when the coroutine runs.
                setUsernameUseCase(_state.value.username)
                updateState { it.copy(showUserNameCollect = false) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUsername: ", e)
        }
    }

    override fun updateUsername(username: String) {
        // Only updates the in-memory state; nothing is stored until setUsername is called.
        updateState { it.copy(username = username) }
    }

}
