/*
 * Declares the single action the splash screen reacts to, moving on.
 */
package com.zensatec.ui.screen.launch.splash

interface SplashInteractionListener {
    fun onNext()
}
