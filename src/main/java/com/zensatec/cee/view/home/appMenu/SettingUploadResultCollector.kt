/*
 * Shows the message of every ResponseDto from the photo upload flow in a long Toast.
 */
package com.zensatec.cee.view.home.appMenu

import android.content.Context
import android.widget.Toast
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.flow.FlowCollector

internal class SettingUploadResultCollector(
    private val context: Context
) : FlowCollector<ResponseDto> {

    override suspend fun emit(value: ResponseDto) {
        // Both branches build the same Toast from value.message, so a success and a failure appear
        // the same way to the user.
        if (value.isSuccess) {
            Toast.makeText(
                context,
                value.message,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                context,
                value.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
