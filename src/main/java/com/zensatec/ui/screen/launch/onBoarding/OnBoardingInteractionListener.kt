/*
 * Onboarding screen actions, each implemented by the view model to change page or to navigate.
 */
package com.zensatec.ui.screen.launch.onBoarding

interface OnBoardingInteractionListener {
    fun setCurrentPage(page: Int)
    fun isLoading(isLoading: Boolean = false)
    fun onNext()
    fun onPrevious()
    fun onSkip()
}
