/*
 * Stores a download URL as the userAvatar field of the user's Firestore document and sends success
 * through HomeViewModelUploadPhotosSuccess.
 */
package com.zensatec.cee.view.home

import android.net.Uri
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelUploadPhotosUrl(
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val scope: ProducerScope<ResponseDto>
) : (Uri) -> Unit{
    override fun invoke(downloadUrl: Uri) {
        viewModel.db.collection("Users").document(userId)
            .update("userAvatar",downloadUrl.toString())
            .addOnSuccessListener(HomeViewModelUploadPhotosSuccess(scope))
            .addOnFailureListener {
                // A failed update is sent as a failure ResponseDto carrying the exception message,
                // and the channel stays open.
                scope.trySend(
                    ResponseDto(
                        isSuccess = false,
                        message = it.message.toString()
                    )
                )
            }
    }


}
