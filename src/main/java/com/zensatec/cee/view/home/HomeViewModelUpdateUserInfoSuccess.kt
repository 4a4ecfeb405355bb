/*
 * Success listener that ignores its Void result and sends a fixed successful ResponseDto; trySend
 * drops it without throwing if the channel is closed.
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelUpdateUserInfoSuccess(
    private val scope: ProducerScope<ResponseDto>
) : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        scope.trySend(
            ResponseDto(
                isSuccess = true,
                message = "User Info updated successfully."
            )
        )
    }
}
