/*
 * Lets a DisposableEffect cancel the given coroutine job when the effect leaves composition or
 * restarts.
 */
package com.zensatec.ui.screen.map.components.billboard.components

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class CancelJobOnDispose(private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
