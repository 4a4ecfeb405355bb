/*
 * Narrows the repository's user info flow to its userId field, emitting one id per info emission.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetUserIdUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke() = repo.getUserInfo().map { it.userId }
}
