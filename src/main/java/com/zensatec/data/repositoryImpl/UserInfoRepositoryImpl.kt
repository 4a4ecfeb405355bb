/*
 * Adapts the remote user data source to the domain repository contract, passing most calls
 * straight through. Only user records are translated: remote DTOs become domain User objects when
 * read, and a domain User becomes a DTO before an update. The class holds no state beyond the
 * injected data source.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.UserInfoRemoteDataSource
import com.zensatec.data.remote.mappers.toEntity
import com.zensatec.data.remote.mappers.toRemoteDto
import com.zensatec.domain.model.User
import com.zensatec.domain.repository.UserInfoRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The injector shares one instance within the component that provides Singleton scope.
 */
@Singleton
class UserInfoRepositoryImpl @Inject constructor(
    private val userInfoRemoteDataSource: UserInfoRemoteDataSource
): UserInfoRepository {
    override suspend fun setUsername(username: String) {
        userInfoRemoteDataSource.setUsername(username)
    }

    override suspend fun getUserInfo(): Flow<User> {
        // The mapping runs for each emitted DTO, and only when a collector collects the flow.
        return userInfoRemoteDataSource.getUserInfo()
            .map { userRemoteDto ->  userRemoteDto.toEntity() }
    }

    override suspend fun updateUserInfo(user: User, avatarUri: String) {
        // The avatar URI is not part of the conversion and goes to the data source unchanged.
        val newUser = user.toRemoteDto()
        userInfoRemoteDataSource.updateUserInfo(newUser, avatarUri)
    }

    override suspend fun getUserReportsCount(): Flow<Int> {
        return userInfoRemoteDataSource.getUserReportsCount()
    }

    override suspend fun getUserCarLimit(userId: String): Int {
        return userInfoRemoteDataSource.getUserCarLimit(userId)
    }

    override suspend fun setUserCarLimit(
        userId: String,
        limit: Int
    ) {
        userInfoRemoteDataSource.setUserCarLimit(userId, limit)
    }

    override suspend fun updateUserCoin(newCoinBalance: Int) {
        userInfoRemoteDataSource.updateUserCoin(newCoinBalance)
    }
}
