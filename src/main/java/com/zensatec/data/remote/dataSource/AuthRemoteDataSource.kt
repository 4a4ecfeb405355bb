/*
 * Contract for remote authentication: anonymous sign-in, registering a user record, sign-out and a
 * Flow of auth-state changes.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.UserRemoteDto
import com.zensatec.domain.model.UserAuthState
import kotlinx.coroutines.flow.Flow

interface AuthRemoteDataSource {
    suspend fun signInAnonymous()

    fun registerUser(user: UserRemoteDto)

    suspend fun userAuthStateListener(): Flow<UserAuthState>

    suspend fun signOut()

}
