/*
 * Callable action that hides the menu by setting isShowMenu to false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

class CloseMenuAction(private val isShowMenu: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isShowMenu.value = false
    }
}
