/*
 * Passes the value to UserInfoRepository.updateUserCoin as the named argument newCoinBalance; no
 * user ID is supplied here.
 */
package com.zensatec.domain.usecase.remote.fines

import com.zensatec.domain.repository.UserInfoRepository
import javax.inject.Inject

class UpdateUserCoinUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) {
    suspend operator fun invoke(newCoinBalance: Int) {
        userInfoRepository.updateUserCoin(newCoinBalance = newCoinBalance)
    }
}
