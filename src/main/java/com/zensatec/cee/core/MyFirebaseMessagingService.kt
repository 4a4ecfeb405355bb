package com.zensatec.cee.core

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zensatec.cee.CeeApplication

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
       val notification = remoteMessage.notification
        Log.d("DEBUG_NOTIFICATION_SERVICE_ON_RECEIVE", notification?.body.toString())

        // Updates state only while in the foreground; the cast requires the application to be
        // CeeApplication.
        if ((applicationContext as CeeApplication).isAppInForeground()) {
           notification?.let {
               // A null title or body becomes the string "null" through toString.
               NotificationService.title.value = it.title.toString()
               NotificationService.body.value = it.body.toString()

           }
        }

    }

    object NotificationService {
        var title = mutableStateOf<String?>(null)
        var body = mutableStateOf<String?>(null)

    }

}
