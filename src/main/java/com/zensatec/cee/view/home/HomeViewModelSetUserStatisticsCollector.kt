/*
 * Writes each received UserStatistics value into the signed-in user's GeneralStats document in
 * Firestore. Failures go to the producer channel, and success goes to a separate listener that
 * gets the same scope.
 */
package com.zensatec.cee.view.home

import com.google.firebase.firestore.FieldValue
import com.zensatec.cee.data.repository.UserStatistics
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSetUserStatisticsCollector(
    private val viewModel: HomeViewModel,
    private val scope: ProducerScope<ResponseDto>
) : FlowCollector<UserStatistics>{
    override suspend fun emit(value: UserStatistics) {
        // With no signed-in user, the value is dropped and nothing is sent.
        val firebaseUser = viewModel.auth.currentUser ?: return

        val data = hashMapOf<String,Any>()
        data["alertedTime"] = value.alertedCount
        data["maxSpeed"] = value.maxSpeed
        data["traveldDistance"] = value.traveledDistance
        // The server fills in this timestamp at write time.
        data["latestUpdate"] = FieldValue.serverTimestamp()
        
        // update fails if GeneralStats does not exist yet, and emit returns before either listener
        // runs.
        viewModel.db.collection("Users").document(firebaseUser.uid).collection("statistic")
            .document("GeneralStats")
            .update(data)
            .addOnSuccessListener(HomeViewModelSetUserStatisticsResult(scope))
            .addOnFailureListener {
                scope.trySend(
                    ResponseDto(
                        isSuccess = false,
                        message = it.message.toString()
                    )
                )
            }
    }
}
