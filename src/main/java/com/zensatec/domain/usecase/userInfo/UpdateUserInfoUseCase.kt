/*
 * Forwards the user and avatar URI together to UserInfoRepository.updateUserInfo, returning its
 * result unchanged.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.model.User
import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

class UpdateUserInfoUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke(user: User, avatarUri: String) = repo.updateUserInfo(user, avatarUri)
}
