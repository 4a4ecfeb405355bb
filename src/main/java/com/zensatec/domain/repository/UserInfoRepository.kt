/*
 * Declares reading and updating the user's profile, report count, username, car limit and coin
 * balance.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.User
import kotlinx.coroutines.flow.Flow

interface UserInfoRepository: Repository {
  suspend fun getUserInfo(): Flow<User>
  /**
   * Takes the avatar as a separate String URI alongside the User.
   */
  suspend fun updateUserInfo(user: User, avatarUri: String)

  suspend fun getUserReportsCount(): Flow<Int>

  suspend fun setUsername(username: String)

  /**
   * Nullable, so callers need a fallback when no limit is returned.
   */
  suspend fun getUserCarLimit(userId: String): Int?
  suspend fun setUserCarLimit(userId: String, limit: Int)
  suspend fun updateUserCoin(newCoinBalance: Int)
}
