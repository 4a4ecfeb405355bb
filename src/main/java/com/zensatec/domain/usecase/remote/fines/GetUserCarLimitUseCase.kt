/*
 * Reads a user's car limit from UserInfoRepository; a null result is passed back unchanged for the
 * caller to handle.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.repository.UserInfoRepository
import javax.inject.Inject

class GetUserCarLimitUseCase @Inject constructor(
    private val userRepository: UserInfoRepository
) {
    suspend operator fun invoke(userId: String): Int? {
        return userRepository.getUserCarLimit(userId)
    }
}
