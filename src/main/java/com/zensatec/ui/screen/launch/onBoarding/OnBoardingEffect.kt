/*
 * One-shot navigation and error signals that the onboarding view model emits to the screen.
 */
package com.zensatec.ui.screen.launch.onBoarding

sealed interface OnBoardingEffect {
    object ToBackScreen: OnBoardingEffect
    object ToMapScreen: OnBoardingEffect
    data class OnError(val e: Exception): OnBoardingEffect
}
