/*
 * Returns whatever the repository's getUserReportsCount yields, unchanged, as an injectable
 * suspend call.
 */
package com.zensatec.domain.usecase.userInfo

import com.zensatec.domain.repository.UserInfoRepository

import javax.inject.Inject

class GetUserReportsCountUseCase @Inject constructor(private val repo: UserInfoRepository) {
    suspend operator fun invoke() = repo.getUserReportsCount()
}
