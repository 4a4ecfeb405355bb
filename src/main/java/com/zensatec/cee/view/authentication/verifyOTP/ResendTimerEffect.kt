/*
 * Wraps a myTimer call over the three resend states in a suspending block, and myTimer runs only
 * when that block is launched.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun resendTimerEffect(
    isEnableButtonResend: MutableState<Boolean>,
    resendSeconds: MutableState<Int>,
    resendCount: MutableState<Int>
): suspend CoroutineScope.() -> Unit {
    return {
        myTimer(
            isEnableButtonResend,
            resendSeconds,
            resendCount
        )
    }
}
