/*
 * Unregisters the broadcast receiver from its context when the owning disposable effect is
 * disposed.
 */
package com.zensatec.cee.view.authentication.component

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class DisposableSystemEventReceiver(
    private val context: Context,
    private val broadcast: SystemEventBroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(broadcast)
    }
}
