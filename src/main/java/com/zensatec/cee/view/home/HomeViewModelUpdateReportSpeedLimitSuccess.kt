/*
 * Success listener that ignores its Void result and sends a successful ResponseDto naming the
 * given speed limit; a null limit prints as "null".
 */
package com.zensatec.cee.view.home

import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope

class HomeViewModelUpdateReportSpeedLimitSuccess(
    private val scope: ProducerScope<ResponseDto>,
    private val speedLimit: Int?
) : (Void?) -> Unit{
    override fun invoke(void: Void?) {
        scope.trySend(
            ResponseDto(
                isSuccess = true,
                message = "Speed limit updated successfully to ${speedLimit}."
            )
        )
    }
}
