/*
 * Defines the splash screen's one-time effects; the only one navigates to language selection.
 */
package com.zensatec.ui.screen.launch.splash

sealed interface SplashEffect {
    object ToSelectLanguageScreen: SplashEffect
}
