/*
 * Shows the view model's pending response message as a long toast. Reading the state value here
 * means that a new event recomposes this function.
 */
package com.zensatec.cee.view.authentication.component

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zensatec.cee.view.authentication.AuthenticationViewModel

@Composable
fun DisplayResponseMessage(vm: AuthenticationViewModel) {
    val event = vm.responseMessage.value
    val responseMessage = event?.getContentOrNull()
    // When getContentOrNull returns null, no toast is shown.
    responseMessage?.let {
        Toast.makeText(LocalContext.current, it, Toast.LENGTH_LONG).show()
    }
}
