/*
 * Success listener for the avatar update that ignores its Void result and sends a successful
 * ResponseDto without closing the channel.
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelUploadPhotosSuccess(
    private val scope: ProducerScope<ResponseDto>
):(Void?) -> Unit{
    override fun invoke(void: Void?) {
        scope.trySend(
            ResponseDto(
                isSuccess = true,
                message = "Image updated successfully."
            )
        )
    }
}
