/*
 * Sends a notification request for one user, the owner of a report, using the text the user
 * entered. The request is queued on OkHttp through the Firebase Performance wrapper. On failure
 * the error is shown in a toast; on any response the send-notification dialog closes.
 */
package com.zensatec.cee.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zensatec.cee.view.home.HomeViewModel

import java.io.IOException
import java.net.URLEncoder

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class SendNotificationHandler(
    private val reportOwnerUId: MutableState<String>,
    private val model: HomeViewModel,
    private val context: Context,
    private val showSendNotificationDialog: MutableState<Boolean>
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Query values are encoded so that characters like '&' or '#' stay inside their parameter
        val userId = URLEncoder.encode(reportOwnerUId.value, "UTF-8")
        val description = URLEncoder.encode(it, "UTF-8")
        // Both values travel in the query string, and the POST body is only an empty JSON object.
        val request = Request.Builder()
            .url("https://notifications.example/sendNotificationForSpecificUser?userId=$userId&description=$description")
            .post("{}".toRequestBody("application/json".toMediaType()))
            .build()
        // The wrapper records network metrics for the call, and the callback methods run on an
        // OkHttp background thread.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // This clears the model's delete-request flag, not the send-notification dialog
                // state.
                model.isDeleteReportRequested.value = false
                // Toasts must be shown from the main thread, so the message is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, e.message.toString(), Toast.LENGTH_LONG).show()
                }
                Log.d("DEBUG_HTTP_REQUEST_DELETE_REPORT", e.message.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // The dialog closes for every HTTP code, errors included; the code is only logged.
                showSendNotificationDialog.value = false
                Log.d("DEBUG_HTTP_REQUEST_DELETE_REPORT", response.code.toString())
                // Closing the response releases its connection.
                response.close()
            }
        })
    }
}
