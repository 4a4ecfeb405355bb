/*
 * Returns the repository's Giveaway list unchanged, so any filtering or ordering comes entirely
 * from UserStoreRepository.getGiveaways.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.model.Giveaway
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class GetGiveawaysUseCase @Inject constructor(
    private val repository: UserStoreRepository
) {
    suspend operator fun invoke(): List<Giveaway> {
        return repository.getGiveaways()
    }
}
