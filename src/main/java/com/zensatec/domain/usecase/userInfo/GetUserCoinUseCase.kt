/*
 * Maps each user info emission from the repository's flow to its userCoin field, so callers
 * observe only the coin value.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetUserCoinUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke() = repo.getUserInfo().map { it.userCoin }
}
