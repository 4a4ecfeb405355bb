/*
 * Handles each ResponseDto from the OTP send flow by writing to shared screen state. A success
 * navigates to the verification route built from the selected dial code and phone number. A
 * failure stores the message and raises the error dialog flag. Either way, the loading flag is
 * cleared.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.zensatec.cee.model.Country
import com.zensatec.cee.model.ResponseDto

import kotlinx.coroutines.flow.FlowCollector

// on success navigate to OTP verification, otherwise show the error
internal class OtpSendResultCollector(
    private val navController: NavController,
    private val phoneNumber: MutableState<String>,
    private val selectedCountry: MutableState<Country?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>,
) : FlowCollector<ResponseDto> {
    override suspend fun emit(value: ResponseDto) {
        // Runs for every emitted value, so a flow with several responses can navigate or show the
        // dialog more than once.
        if (value.isSuccess) {
            // read - country.dialCode
            val country = selectedCountry.value!!
            navController.navigate("verifyOtp/${country.dialCode}/${phoneNumber.value}")
            // write - clear loading
            isLoading.value = false
        } else {
            // write - error msg & show error
            errorMessage.value = value.message
            showErrorDialog.value = true
            // write - clear loading
            isLoading.value = false
        }
    }
}
