/*
 * Checks a submitted full name and sends a ResponseDto into the producer channel. A bad length, a
 * name that matches startsWithCee, or a missing signed-in uid each produce a failure. Otherwise
 * the Firestore username update reports its result through its listeners. Exceptions thrown while
 * checking or starting the update are also sent as a failure.
 */
package com.zensatec.cee.view.home

import android.util.Log
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun HomeViewModel.completeUserRegister(scope: ProducerScope<ResponseDto>, usernameInput: String){
    try {
        //validate full name input
        when {
            (usernameInput.length < 2) || (usernameInput.length >= 32) -> {
                scope.trySend(
                    ResponseDto(
                        false,
                        "full name length invalid."
                    )
                )
            }
            startsWithCee(usernameInput) -> {
                scope.trySend(
                    ResponseDto(
                        false,
                        "invalid full name"
                    )
                )
            }
            else -> {
                val uid = auth.uid
                // With no signed-in uid, a failure response is sent.
                if(uid != null){
                    // Only the username field is written, and Firestore update fails if the Users
                    // document for uid is missing.
                    val user = HashMap<String, Any>()
                    user["username"] = usernameInput
                    //updating the user's name
                    db.collection("Users")
                        .document(uid)
                        .update(user)
                        .addOnSuccessListener(HomeViewModelCompleteUserRegisterSuccess(scope))
                        .addOnFailureListener{ exception ->
                            scope.trySend(ResponseDto(false,exception.message.toString()))
                        }
                } else {
                    scope.trySend(ResponseDto(false,"user not signed in."))
                }
            }
        }
    } catch (e: Exception) {
        scope.trySend(
            ResponseDto(
                false,
                e.message.toString()
            )
        )
        Log.d("DEBUG_HOME_VIEW_MODEL", "updateReportLocation() : ${e.message}")
    }
    // Keeps the channel open so the async listeners can still send after the body ends.
    scope.awaitClose(HomeViewModelCompleteUserRegisterClose(scope))
}
