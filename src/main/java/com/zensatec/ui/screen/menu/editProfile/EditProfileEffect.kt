/*
 * Navigation effects the edit-profile view model emits for the screen to handle.
 */
package com.zensatec.ui.screen.menu.editProfile

sealed interface EditProfileEffect {
    object ToPreviousScreen : EditProfileEffect
}
