/*
 * Wraps requester.bringIntoView() in a suspending CoroutineScope block, the shape
 * CoroutineScope.launch takes, so callers can start it as a coroutine.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
fun bringIntoViewEffect(requester: BringIntoViewRequester)
        : suspend CoroutineScope.() -> Unit {
    return {
        requester.bringIntoView()
    }
}
