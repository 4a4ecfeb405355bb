/*
 * Success callback for starting the SMS retriever. It logs, then sets the shared flag so observers
 * can register the receiver.
 */
package com.zensatec.cee.view.authentication.component

import android.util.Log
import androidx.compose.runtime.MutableState

internal class SmsRetrieverStartedListener(
    private val shouldRegisterReceiver: MutableState<Boolean>
) : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        // Successfully started retriever, expect broadcast intent.
        Log.d("LogTag", "SmsRetriever started successfully")
        shouldRegisterReceiver.value = true
    }
}
