/*
 * Runs after an image upload completes: it logs the upload and requests the stored file's download
 * URL. It then passes that URL to HomeViewModelUploadPhotosUrl, which saves it on the user's
 * document.
 */
package com.zensatec.cee.view.home

import android.content.ContentValues.TAG
import android.util.Log
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelUploadPhotosSnapshot(
    private val imageRef: StorageReference,
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val scope: ProducerScope<ResponseDto>
) : (UploadTask.TaskSnapshot) -> Unit{
    override fun invoke(snapshot: UploadTask.TaskSnapshot) {
        Log.i(TAG, "Image Uploaded $imageRef")

        imageRef.downloadUrl.addOnSuccessListener(
            HomeViewModelUploadPhotosUrl(
                viewModel,
                userId,
                scope
            )
        ).addOnFailureListener { e ->
            Log.e(TAG, "Download URL request failed $imageRef", e)
            // A failed URL request closes the channel with the exception, so collectors see it
            // thrown rather than receiving a ResponseDto.
            scope.close(e)
        }

    }
}
