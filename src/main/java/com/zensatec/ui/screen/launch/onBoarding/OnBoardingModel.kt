/*
 * Holds one onboarding page: an image resource id with its title and description text.
 */
package com.zensatec.ui.screen.launch.onBoarding

data class OnBoardingModel(
    val image: Int,
    val title: String,
    val desc: String,
)
