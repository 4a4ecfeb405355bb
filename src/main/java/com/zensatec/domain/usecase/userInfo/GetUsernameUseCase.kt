package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class GetUsernameUseCase @Inject constructor(private val repo: UserInfoRepository) {
    /**
     * Maps every user info emission to its username, which may be null.
     */
    suspend operator fun invoke() = repo.getUserInfo().map { it.username }
}
