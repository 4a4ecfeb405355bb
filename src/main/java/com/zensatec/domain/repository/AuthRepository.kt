/*
 * Declares the suspend operations for anonymous sign-in, registering a user, signing out, and
 * streaming the user's authentication state.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.User
import com.zensatec.domain.model.UserAuthState
import kotlinx.coroutines.flow.Flow

interface AuthRepository: Repository {
  suspend fun signInAnonymous()
  suspend fun registerUser(user: User)
  suspend fun userAuthStateListener(): Flow<UserAuthState>
  suspend fun signOut()
}
