/*
 * Starts three separate coroutines when the view model is built, and each one fills part of
 * MainGraphUiState. One clears loading after a fixed delay, one reads the onboarding flag once,
 * and one keeps collecting auth-state changes through MainGraphAuthStateCollector. An exception in
 * any job becomes an OnError effect rather than a state change.
 */
package com.zensatec.ui.route.graph

import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase
import com.zensatec.domain.usecase.dataStore.GetUserOnboardingUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

class MainGraphViewModel @Inject constructor(
  private val getUserOnboardingUseCase: GetUserOnboardingUseCase,
  private val userAuthStateListenerUseCase: UserAuthStateListenerUseCase
) : BaseViewModel<MainGraphUiState, MainGraphEffect>(
  initState = MainGraphUiState()
) {

  init {
    hideSplashScreen()
    checkUserOnboardingStatus()
    checkUserAuthState()
  }

  private fun hideSplashScreen() {
    launch {
      try {
        // Splash screen stays visible for a fixed time
        delay(3200)
        updateState { it.copy(loading = false) }
      } catch (e: Exception) {
        emitNewEffect(MainGraphEffect.OnError(e))
      }
    }
  }

  private fun checkUserOnboardingStatus() {
    launch {
      try {
        val isCompleted = getUserOnboardingUseCase()
        updateState { it.copy(isUserOnboarded = isCompleted) }
      } catch (e: Exception) {
        emitNewEffect(MainGraphEffect.OnError(e))
      }
    }
  }

  private fun checkUserAuthState() {
    launch {
      try {
        // distinctUntilChanged stops identical UserAuthState values in a row from causing another
        // state update. Collection lasts as long as the flow stays active, so this job does not
        // end on its own.
        userAuthStateListenerUseCase.invoke()
          .distinctUntilChanged()
          .collect(MainGraphAuthStateCollector(this@MainGraphViewModel))
      } catch (e: Exception) {
        emitNewEffect(MainGraphEffect.OnError(e))
      }
    }
  }
}
