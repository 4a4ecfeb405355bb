/*
 * Firestore success listener for the username update. It ignores the Void result and sends a
 * successful ResponseDto into the producer channel.
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelCompleteUserRegisterSuccess(private val scope: ProducerScope<ResponseDto>) : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        scope.trySend(ResponseDto(true,"User Info updated successfully."))
    }
}
