/*
 * One-off events the fines screen emits: going back, showing an error message, or opening a car's
 * fines detail.
 */
package com.zensatec.ui.screen.menu.fines

sealed class FinesEffect {
    object ToPreviousScreen : FinesEffect()
    data class ShowError(val message: String) : FinesEffect()
    data class NavigateToFinesDetail(val licenseRegistrationNumber: String, val carName: String) :
        FinesEffect()
}
