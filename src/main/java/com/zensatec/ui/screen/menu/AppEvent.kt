/*
 * Closed set of app-wide events, with UserSignedIn as its only case.
 */
package com.zensatec.ui.screen.menu

sealed class AppEvent {

    object UserSignedIn: AppEvent()
}
