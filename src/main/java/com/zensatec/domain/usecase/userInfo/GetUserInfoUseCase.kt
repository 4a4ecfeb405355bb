/*
 * Returns the repository's user info result unchanged, giving callers one injectable entry point.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke() = repo.getUserInfo()
}
