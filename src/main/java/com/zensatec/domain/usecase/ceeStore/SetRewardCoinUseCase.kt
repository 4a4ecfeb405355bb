/*
 * Forwards a coin count to UserStoreRepository.setRewardCoin, with no check here for a negative or
 * zero value.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class SetRewardCoinUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(coins: Int) = repo.setRewardCoin(coins)
}
