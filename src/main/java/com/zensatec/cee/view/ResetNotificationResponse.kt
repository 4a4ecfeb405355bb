/*
 * Callback that clears the shared notification-response flag by setting it false.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

private class ResetNotificationResponse(private val isNotificationResponse: MutableState<Boolean>)
    : () -> Unit{
    override fun invoke() {
        isNotificationResponse.value = false
    }
}
