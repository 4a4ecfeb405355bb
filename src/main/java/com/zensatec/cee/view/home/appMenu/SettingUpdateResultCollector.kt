/*
 * Handles each ResponseDto from the profile update flow: clears the change flag, asks the view
 * model to reload the user info from Firebase, then shows the response message in a long Toast.
 */
package com.zensatec.cee.view.home.appMenu

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.ResponseDto
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettingUpdateResultCollector(
    private val model: HomeViewModel,
    private val context: Context,
    private val isChange: MutableState<Boolean>
) : FlowCollector<ResponseDto> {

    override suspend fun emit(value: ResponseDto) {
        // Runs for every emission, success or failure, because isSuccess is never checked here.
        isChange.value = false

        model.loadUserInfoFromFirebase()

        Toast.makeText(
            context,
            value.message,
            Toast.LENGTH_LONG
        ).show()
    }
}
