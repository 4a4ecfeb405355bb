/*
 * Stores a car limit for a user through UserInfoRepository; the limit is forwarded without range
 * checks, so zero or negatives pass this layer.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.repository.UserInfoRepository
import javax.inject.Inject

class SetUserCarLimitUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) {
    suspend operator fun invoke(userId: String, limit: Int) {
        return userInfoRepository.setUserCarLimit(userId, limit)
    }
}
