/*
 * Drives onboarding navigation from the current state. Next and Previous move currentStep within
 * the page list, and stepping past either end emits a navigation effect instead.
 */
package com.zensatec.ui.screen.launch.onBoarding

import com.zensatec.ui.utils.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
) : BaseViewModel<OnBoardingUiState, OnBoardingEffect>(OnBoardingUiState()), OnBoardingInteractionListener {

    override fun setCurrentPage(page: Int) {
        updateState { it.copy(currentStep = page) }
    }

    override fun isLoading(isLoading: Boolean) {
        updateState { it.copy(isLoading = isLoading) }
    }

    override fun onNext() {
        // With three pages, steps 0 and 1 advance; on step 2 the check 3 < 3 fails, so the last
        // Next acts as Skip.
        if(state.value.currentStep + 1 < state.value.pageSize())
            setCurrentPage(state.value.currentStep + 1)
        else
            onSkip()
    }

    override fun onPrevious() {
        // Previous on the first page leaves onboarding backwards instead of going below index 0.
        if (state.value.currentStep > 0)
            setCurrentPage(state.value.currentStep - 1)
        else
            emitNewEffect(OnBoardingEffect.ToBackScreen)
    }

    override fun onSkip() {
        launch {
            try {
                emitNewEffect(OnBoardingEffect.ToMapScreen)
            } catch (e: Exception) {
                isLoading(false)
                emitNewEffect(OnBoardingEffect.OnError(e))
            }
        }
    }
}
