/*
 * Submits participation in a giveaway by name through the repository; the block body returns Unit,
 * so any result is discarded.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class ParticipateInGiveawayUseCase @Inject constructor(
    private val repository: UserStoreRepository
) {
    suspend operator fun invoke(giveawayName: String) {
        repository.participateInGiveaway(giveawayName)
    }
}
