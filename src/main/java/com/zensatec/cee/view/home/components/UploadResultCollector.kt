/*
 * Collects upload responses and shows each response's message in a long toast. The picked image is
 * held in imageUri, which is shared with the caller; only a successful response resets it.
 */
package com.zensatec.cee.view.home.components

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.flow.FlowCollector

class UploadResultCollector(
    private val context: Context,
    private val imageUri: MutableState<Uri?>
) : FlowCollector<ResponseDto> {
    override suspend fun emit(value: ResponseDto) {
        // On success the toast is followed by clearing imageUri; after a failure the toast is the
        // only effect, so the selected image stays set.
        if (value.isSuccess) {
            Toast.makeText(context, value.message, Toast.LENGTH_LONG).show()
            // Clear the picked image once it has been uploaded
            imageUri.value = null
        } else {
            Toast.makeText(context, value.message, Toast.LENGTH_LONG).show()
        }
    }
}
