package com.zensatec.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CeeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
       val notification = remoteMessage.notification
        Log.d("DEBUG_NOTIFICATION_SERVICE_ON_RECEIVE", notification?.body.toString())

        // Updates state only while the app is in the foreground.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
           notification?.let {
               // A null title or body is stored as null.
               NotificationService.title.value = it.title
               NotificationService.body.value = it.body

           }
        }

    }

    object NotificationService {
        var title = mutableStateOf<String?>(null)
        var body = mutableStateOf<String?>(null)

    }

    companion object {
        /**
         * Stores the device's messaging token on the signed-in user's document, as sign-up does
         * for a new user; without a signed-in user nothing is written.
         */
        fun syncToken(context: Context) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@addOnSuccessListener
                FirebaseFirestore.getInstance().collection("Users").document(uid)
                    .update("userToken", token)
            }
        }
    }

}
