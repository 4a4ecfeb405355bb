/*
 * Screen state for onboarding: a loading flag, a fixed list of three pages built from animation
 * and string resource ids, and the index of the page being shown. The view model replaces it
 * through copy and changes only currentStep and isLoading.
 */
package com.zensatec.ui.screen.launch.onBoarding

import com.zensatec.domain.model.OnBoarding
import com.zensatec.ui.R

data class OnBoardingUiState (
    val isLoading: Boolean = false,
    val pages: List<OnBoarding> = listOf(
        OnBoarding(
            image = R.raw.lottie_onb_one_cee,
            title = R.string.onBoarding_one_title,
            desc = R.string.onBoarding_one_description,
        ),
        OnBoarding(
            image = R.raw.lottie_onb_two_cee,
            title = R.string.onBoarding_two_title,
            desc = R.string.onBoarding_two_description,
            ),
        OnBoarding(
            image = R.raw.lottie_onb_three_cee,
            title = R.string.onBoarding_three_title,
            desc = R.string.onBoarding_three_description,)
    ),
    var currentStep: Int = 0
) {
    fun pageSize() = pages.size
}
