/*
 * Passes a coin amount and a PurchasedStyle to UserStoreRepository.setPurchaseStyle in that order,
 * returning its result; neither argument is checked here.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.model.ceeStore.PurchasedStyle
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class SetPurchaseStyleUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(styleCoin: Int, purchasedStyle: PurchasedStyle) = repo.setPurchaseStyle(styleCoin, purchasedStyle)
}
