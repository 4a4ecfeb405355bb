/*
 * Confirm action for deleting a report: it closes the confirmation dialog, then removes the report
 * that the model's reportId names. Non-admin users and admins in debug mode go through the model's
 * deleteReport. Other admins post the report and admin ids to an HTTP endpoint, using an OkHttp
 * call traced by Firebase Performance. isDeleteReportRequested marks the running request, and UI
 * work such as toasts and hiding the bottom sheet is launched on the given coroutine scope.
 */
package com.zensatec.cee.view

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import androidx.compose.material.ModalBottomSheetState
import com.zensatec.cee.model.UserNew
import com.zensatec.cee.view.home.HomeViewModel

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

private class DeleteReportAction(private val deleteReportDialog: MutableState<Boolean>,
                                 private val model: HomeViewModel,
                                 private val context: Context,
                                 private val coroutineScope: CoroutineScope,
                                 private val modalSheetState: ModalBottomSheetState)
        : () -> Unit{
    override fun invoke() {
        deleteReportDialog.value = false

        // Admins (user type 2) outside debug mode delete through the server endpoint
        if((model.userInfo.value as UserNew).userType == 2){
            // The cast expects userInfo to hold a UserNew, and isDebugMode must be non-null here
            // or the !! throws.
            if(model.isDebugMode.value!!) model.deleteReport(model.reportId.value)
            else{
                // Set before the request so the UI can reflect a pending delete; each callback
                // below resets it to false.
                model.isDeleteReportRequested.value = true

                // The request is built only when the model has a uid, which is sent as adminId
                // next to the reportId.
                model.uid?.let { uid ->
                    val client = OkHttpClient()

                    val request = Request.Builder()
                        .url("https://functions.example/onDeleteReportByAdmin?reportId=${model.reportId.value}&adminId=${uid}")
                        .post("{}".toRequestBody("application/json".toMediaType()))
                        .build()

                    // enqueue runs the call asynchronously, so invoke returns before the server
                    // answers, and the callbacks run on an OkHttp worker thread.
                    FirebasePerfOkHttpClient.enqueue(client.newCall(request), object: Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            model.isDeleteReportRequested.value = false
                            // The toast is shown from a coroutine on the given scope rather than
                            // straight from the OkHttp thread.
                            coroutineScope.launch {
                                Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show()
                            }
                            Log.d("DEBUG_HTTP_REQUEST_DELETE_REPORT", e.message.toString())
                        }

                        override fun onResponse(call: Call, response: Response) {
                            model.isDeleteReportRequested.value = false
                            // Only a 2xx status hides the sheet; any other status, for example
                            // 403, is shown as a toast with just that code.
                            if (response.isSuccessful) {
                                coroutineScope.launch {
                                    modalSheetState.hide()
                                }
                            } else {
                                coroutineScope.launch {
                                    Toast.makeText(context, response.code.toString(), Toast.LENGTH_LONG).show()
                                }
                            }
                            Log.d("DEBUG_HTTP_REQUEST_DELETE_REPORT", response.code.toString())
                            // Closing the response releases its body and connection, and it runs
                            // after both the success and error branches.
                            response.close()
                        }
                    })
                }
            }
        }
        else model.deleteReport(model.reportId.value)
    }
}
