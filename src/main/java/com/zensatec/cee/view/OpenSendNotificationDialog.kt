/*
 * Opens the send-notification dialog for a report owner by storing the given uid in shared state,
 * then setting the show flag.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

class OpenSendNotificationDialog(
    private val reportOwnerUId: MutableState<String>,
    private val showSendNotificationDialog: MutableState<Boolean>,
) {
    operator fun invoke(it: String) {
        reportOwnerUId.value = it
        showSendNotificationDialog.value = true
    }
}
