/*
 * Maps each user info emission from the repository to its userType, emitting 0 where that is null.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetUserTypeUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke() = repo.getUserInfo().map { it.userType ?: 0 }
}
