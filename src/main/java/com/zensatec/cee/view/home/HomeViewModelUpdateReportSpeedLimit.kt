/*
 * Sets a report's reportSpeedLimit field in Firestore and sends the outcome as ResponseDto values
 * on a producer channel. It then keeps the producer suspended until the channel is closed. Invalid
 * input and thrown exceptions are sent as failures instead of writing.
 */
package com.zensatec.cee.view.home

import android.util.Log
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun updateReportSpeedLimit(
    scope: ProducerScope<ResponseDto>,
    viewModel: HomeViewModel,
    speedLimit: Int?,
    reportId: String
) {
    try{
        // A null limit or an empty id sends a failure but still reaches awaitClose below.
        if(speedLimit == null || reportId == ""){
            scope.trySend(
                ResponseDto(
                    false,
                    "input Invalid or empty"
                )
            )
        }else{
            // The debug flag picks the ReportsDebug collection instead of Reports.
            viewModel.db.collection(if(viewModel.isDebugMode.value!!) "ReportsDebug" else "Reports")
                .document(reportId)
                .update("reportSpeedLimit",speedLimit)
                .addOnSuccessListener(HomeViewModelUpdateReportSpeedLimitSuccess(scope,speedLimit))
                .addOnFailureListener {
                    scope.trySend(
                        ResponseDto(
                            isSuccess = false,
                            message = it.message.toString()
                        )
                    )
                }
        }
    }catch (exception: Exception){
        scope.trySend(
            ResponseDto(false,exception.message.toString())
        )
        Log.d("DEBUG_HOME_VIEW_MODEL","updateReportLocation() : ${exception.message}")
    }
    // Suspends until the channel closes or the collector cancels, then closes the scope.
    scope.awaitClose(HomeViewModelUpdateReportSpeedLimitClose(scope))
}
