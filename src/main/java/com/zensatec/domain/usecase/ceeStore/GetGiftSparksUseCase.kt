/*
 * Looks up the GiftSparks for one gift id through UserStoreRepository.getGiftSparks; the declared
 * return type is non-null GiftSparks.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.model.ceeStore.GiftSparks
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class GetGiftSparksUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(giftId: String): GiftSparks = repo.getGiftSparks(giftId)
}
