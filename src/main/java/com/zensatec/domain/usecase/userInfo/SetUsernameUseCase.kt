/*
 * Passes the username straight to UserInfoRepository.setUsername and returns its result unchanged.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

class SetUsernameUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke(username: String) = repo.setUsername(username)
}
