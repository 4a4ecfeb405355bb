/*
 * Passes a gift id to UserStoreRepository.updateGiftSparks and returns whatever that call returns.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class UpdateGiftSparksUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(giftId: String) = repo.updateGiftSparks(giftId)
}
