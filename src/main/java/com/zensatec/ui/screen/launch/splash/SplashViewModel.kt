package com.zensatec.ui.screen.launch.splash

import com.zensatec.ui.utils.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

class SplashViewModel @Inject constructor(
) : BaseViewModel<SplashScreenUiState, SplashEffect>(SplashScreenUiState()), SplashInteractionListener {
    /**
     * Starts the timer on construction, so each view model instance schedules one emission.
     */
    init {
        toNextScreen()
    }

    // Moves on to the next screen after the splash has been shown for a fixed time
    private fun toNextScreen() {
        launch {
            // 4000 ms, that is 4 seconds.
            delay(4000L)
            onNext()
        }
    }

    override fun onNext() {
        emitNewEffect(SplashEffect.ToSelectLanguageScreen)
    }
}
