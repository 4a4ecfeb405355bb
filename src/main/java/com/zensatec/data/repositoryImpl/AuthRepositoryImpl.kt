/*
 * Implements AuthRepository by forwarding each call to AuthRemoteDataSource; only registerUser
 * changes its input, converting the domain User with toRemoteDto first.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.AuthRemoteDataSource
import com.zensatec.data.remote.mappers.toRemoteDto
import com.zensatec.domain.model.User
import com.zensatec.domain.model.UserAuthState
import com.zensatec.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthRepositoryImpl @Inject constructor(private val authRemoteDataSource: AuthRemoteDataSource): AuthRepository {
    override suspend fun signInAnonymous() {
        authRemoteDataSource.signInAnonymous()
    }

    override suspend fun registerUser(user: User) {
       // The conversion runs before the remote call, so the data source only ever receives the DTO
       // form.
       authRemoteDataSource.registerUser(user.toRemoteDto())
    }

    /**
     * Hands back the data source's Flow as is; auth-state changes arrive only while a caller
     * collects it.
     */
    override suspend fun userAuthStateListener(): Flow<UserAuthState> {
        return authRemoteDataSource.userAuthStateListener()
    }

    override suspend fun signOut() {
        authRemoteDataSource.signOut()
    }


}
