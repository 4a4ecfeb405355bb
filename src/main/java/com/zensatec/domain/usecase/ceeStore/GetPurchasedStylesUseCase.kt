/*
 * Suspends only to obtain the repository's Flow of PurchasedStyle, which it returns unchanged for
 * the caller to collect.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.model.ceeStore.PurchasedStyle
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPurchasedStylesUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(): Flow<PurchasedStyle> = repo.getPurchasedStyles()
}
