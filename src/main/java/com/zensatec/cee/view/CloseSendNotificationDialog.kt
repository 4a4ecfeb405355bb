/*
 * Function object that hides the send-notification dialog by setting its shared visibility state
 * to false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

internal class CloseSendNotificationDialog(
    private val showSendNotificationDialog: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        showSendNotificationDialog.value = false
    }
}
