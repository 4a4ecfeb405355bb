/*
 * Vibrates, waits 7.5 seconds, then clears the shared notification title and body.
 */
package com.zensatec.cee.view

import android.content.Context
import com.zensatec.ui.CeeFirebaseMessagingService as MyFirebaseMessagingService
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.delay

suspend fun dismissNotificationAlert(
    model: HomeViewModel,
    context: Context
) {
    model.vibrate(context)
    // If the coroutine is cancelled during this delay, title and body stay set.
    delay(7500)
    MyFirebaseMessagingService.NotificationService.title.value = null
    MyFirebaseMessagingService.NotificationService.body.value = null
}
