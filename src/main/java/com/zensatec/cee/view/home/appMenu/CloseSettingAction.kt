/*
 * Function object that sets the shared isChangeSetting state to false each time it is invoked.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.runtime.MutableState

private class CloseSettingAction(
    private val isChangeSetting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isChangeSetting.value = false
    }
}
