/*
 * Handles a tap on the verify button. A six-character code is checked against the stored
 * verification id. A new user is then registered. An existing user is stopped if banned; otherwise
 * their statistics are loaded. Both paths that succeed navigate home. Every outcome clears
 * isLoading, and every failure sets the message and shows the error dialog. The code is read from
 * a shared Ref at tap time, so the latest typed value is used.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.zensatec.cee.R
import com.zensatec.cee.view.authentication.AuthenticationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class VerifyButtonClick(
  private val otpVal: Ref.ObjectRef<String>,
  private val coroutineScope: CoroutineScope,
  private val context: Context,
  private val isLoading: MutableState<Boolean>,
  private val viewModel: AuthenticationViewModel,
  private val verificationId: State<String?>,
  private val phone: State<String?>,
  private val cc: State<String?>,
  private val navController: NavController,
  private val errorMessage: MutableState<String>,
  private val showErrorDialog: MutableState<Boolean>
) : (() -> Unit) {
  override fun invoke() {
    isLoading.value = true

    // Length is the only check made here. A five-character code shows the codeIsSix error without
    // calling the view model.
    if (otpVal.element.length == 6) {
      coroutineScope.launch {
        // verificationId must be set by now, because the !! throws on null.
        viewModel.otpVerification(otpVal.element, verificationId.value!!).collect { dto ->
          if (dto.isSuccess) {
            // toString() turns a null phone or cc into the text "null" instead of failing.
            viewModel.isAlreadyRegistered(phone.value.toString(), cc.value.toString()).collect { isRegistered ->
              if (!isRegistered) {
                viewModel.register(phone.value.toString(), cc.value.toString()).collect { dto ->
                  if (dto.isSuccess) {
                    navController.navigate("home")
                    isLoading.value = false
                  } else {
                    showErrorDialog.value = true
                    errorMessage.value = dto.message
                    isLoading.value = false
                  }
                }
              } else {
                if (viewModel.isUserBanned()) {
                  showErrorDialog.value = true
                  errorMessage.value =
                    context.resources.getString(R.string.lbl_verifyOtp_currentUserBanned)
                  isLoading.value = false
                } else {
                  viewModel.saveStatisticsFromFirestore()
                  navController.navigate("home")
                  isLoading.value = false
                }
              }
            }
          } else {
            showErrorDialog.value = true
            errorMessage.value = dto.message
            isLoading.value = false
          }
        }
      }
    } else {
      isLoading.value = false
      showErrorDialog.value = true
      errorMessage.value =
        context.resources.getString(R.string.lbl_verifyOtp_codeIsSix)
    }

  }
}
