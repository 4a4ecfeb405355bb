/*
 * Click handler for resending an OTP: it disables the resend button, then launches a coroutine
 * that collects the view model's sendOTP flow for the stored country code and phone number into a
 * ResendOtpCollector, which is handed the same button, countdown, count and error-dialog states so
 * it can update them as results arrive.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import android.content.Context

import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.authentication.AuthenticationViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResendOtpHandler(
    private val isEnableButtonResend: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: AuthenticationViewModel,
    private val countryCode: String,
    private val phoneNumber: String,
    private val context: Context,
    private val resendSeconds: MutableState<Int>,
    private val resendCount: MutableState<Int>,
    private val showErrorDialog: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(click: Int) {
        // Set synchronously, before the coroutine starts, so the button turns off on the tap
        // itself rather than once the request begins.
        isEnableButtonResend.value = false
        // The request runs in the supplied scope, so cancelling that scope also stops collecting
        // the flow.
        coroutineScope.launch {
            viewModel.sendOTP(
                countryCode,
                phoneNumber,
                context
            ).collect(
                ResendOtpCollector(
                    context = context,
                    isEnableButtonResend = isEnableButtonResend,
                    resendSeconds = resendSeconds,
                    resendCount = resendCount,
                    showErrorDialog = showErrorDialog,
                    errorMessage = errorMessage
                )
            )
        }
    }
}
