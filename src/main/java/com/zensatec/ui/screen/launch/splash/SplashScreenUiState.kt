/*
 * Splash screen state type, which holds no fields or values.
 */
package com.zensatec.ui.screen.launch.splash

class SplashScreenUiState
