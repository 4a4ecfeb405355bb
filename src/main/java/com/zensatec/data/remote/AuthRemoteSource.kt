/*
 * Backs authentication with Firebase Auth, Google one-tap sign-in and a Firestore users
 * collection. registerUser writes a user profile document, and signOut ends both the one-tap and
 * the Firebase sessions. userAuthStateListener turns Firebase's auth-state callbacks into a Flow
 * of UserAuthState that lasts as long as its collector.
 */
package com.zensatec.data.remote

import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.remote.dataSource.AuthRemoteDataSource
import com.zensatec.data.remote.dto.UserRemoteDto
import com.zensatec.domain.model.UserAuthState
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class AuthRemoteSource @Inject constructor(
    private val oneTapClient: SignInClient,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFirestore: FirebaseFirestore
) : AuthRemoteDataSource {

    // Anonymous sign-in is not implemented
    override suspend fun signInAnonymous() {
    }

    /**
     * Replaces any document at Users/{userId}; a null userId throws at the !!, and the write is
     * not awaited.
     */
    override fun registerUser(user: UserRemoteDto) {
        firebaseFirestore.collection("Users").document(user.userId!!).set(user)
    }

    override suspend fun signOut() {
        // This is awaited first, so if it fails, the Firebase sign-out never runs.
        oneTapClient.signOut().await()
        firebaseAuth.signOut()
    }

    override suspend fun userAuthStateListener(): Flow<UserAuthState> = callbackFlow {
        val authStateListener = FirebaseAuth.AuthStateListener { auth ->
            if (auth.currentUser != null) {
                // This is also true if currentUser turned null after the outer check, so that case
                // reports an anonymous user.
                if (auth.currentUser?.isAnonymous != false) {
                    trySend(
                        UserAuthState(
                            isAnonymous = true,
                            isUserSignIn = false
                        )
                    )
                } else {
                    trySend(
                        UserAuthState(
                            isAnonymous = false,
                            isUserSignIn = true
                        )
                    )
                }
            } else {
                trySend(
                    UserAuthState()
                )
            }
        }
        firebaseAuth.addAuthStateListener(authStateListener)
        // Removes the listener when the collector cancels, so no callbacks outlive the flow.
        awaitClose {
            firebaseAuth.removeAuthStateListener(authStateListener)
            channel.close()
        }
    }
}
