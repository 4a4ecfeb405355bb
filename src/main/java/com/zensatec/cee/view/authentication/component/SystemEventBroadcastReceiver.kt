/*
 * Passes each received broadcast intent to whichever callback the State holds at that moment, so
 * the registered receiver stays current.
 */
package com.zensatec.cee.view.authentication.component

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State

class SystemEventBroadcastReceiver(
    private val currentOnSystemEvent: State<(Intent?) -> Unit>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        currentOnSystemEvent.value.invoke(intent)
    }
}
