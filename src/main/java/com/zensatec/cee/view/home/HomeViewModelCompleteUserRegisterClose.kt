/*
 * Called from awaitClose; it closes the channel of the held ProducerScope when the flow ends.
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelCompleteUserRegisterClose(private val scope: ProducerScope<ResponseDto>) : () -> Unit {
    override fun invoke() {
        scope.close()
    }
}
