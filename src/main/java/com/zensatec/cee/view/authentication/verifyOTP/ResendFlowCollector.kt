/*
 * Updates shared Compose state with the result of each resend request. On success it shows the
 * message as a toast and passes the button, seconds and count states to myTimer. On failure it
 * opens the error dialog.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.flow.FlowCollector

class ResendFlowCollector(
  private val context: Context,
  private val isEnableButtonResend: MutableState<Boolean>,
  private val resendSeconds: MutableState<Int>,
  private val resendCount: MutableState<Int>,
  private val showErrorDialog: MutableState<Boolean>,
  private val errorMessage: MutableState<String>
) : FlowCollector<ResponseDto> {
  override suspend fun emit(dto: ResponseDto) {
    if (dto.isSuccess) {
      Toast.makeText(context, dto.message, Toast.LENGTH_LONG).show()
      myTimer(isEnableButtonResend, resendSeconds, resendCount)
    } else {
      showErrorDialog.value = true
      errorMessage.value = dto.message
      // The button is re-enabled only on failure, so the user can retry.
      isEnableButtonResend.value = true
    }
    Log.d("MSG-32", dto.message)
  }
}
