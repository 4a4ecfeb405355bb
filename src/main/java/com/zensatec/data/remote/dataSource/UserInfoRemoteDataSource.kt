/*
 * Contract for the current user's profile, report count, coin balance and car limit; the profile
 * and the count are observed as Flows.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.UserRemoteDto
import kotlinx.coroutines.flow.Flow

interface UserInfoRemoteDataSource {
    suspend fun getUserInfo(): Flow<UserRemoteDto>

    suspend fun getUserReportsCount(): Flow<Int>

    suspend fun setUsername(username: String)

    suspend fun updateUserCoin(newCoinBalance: Int)
    suspend fun updateUserInfo(userRemoteDto: UserRemoteDto, avatarUri: String)


    /**
     * The car-limit pair takes an explicit user id, unlike the other members.
     */
    suspend fun getUserCarLimit(userId: String): Int

    suspend fun setUserCarLimit(userId: String,limit: Int)
}
