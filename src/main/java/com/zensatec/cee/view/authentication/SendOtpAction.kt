/*
 * Requests an OTP for the selected country's dial code and the current phone number. Every
 * response goes to an OtpSendResultCollector that shares the same state holders. sendOtp suspends
 * until the flow completes, so it must run in a coroutine.
 */
package com.zensatec.cee.view.authentication

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.zensatec.cee.model.Country

// requests an OTP and collects the result
internal class SendOtpAction(
    private val viewModel: AuthenticationViewModel,
    private val phoneNumber: MutableState<String>,
    private val context: Context,
    private val selectedCountry: MutableState<Country?>,
    private val navController: NavController,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>,
) {
    suspend fun sendOtp() {
        // read - country.dialCode
        val country = selectedCountry.value!!
        // Values are read once here, so later edits to the phone field don't change this request.
        viewModel.sendOTP(country.dialCode, phoneNumber.value, context).collect(
            OtpSendResultCollector(
                navController,
                phoneNumber,
                selectedCountry,
                isLoading,
                errorMessage,
                showErrorDialog,
            )
        )
    }
}
