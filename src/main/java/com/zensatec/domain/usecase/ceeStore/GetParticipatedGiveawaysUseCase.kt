/*
 * Returns the list of strings from UserStoreRepository.getParticipatedGiveaways to the caller
 * without any change.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class GetParticipatedGiveawaysUseCase @Inject constructor(
    private val repository: UserStoreRepository
) {
    suspend operator fun invoke(): List<String> {
        return repository.getParticipatedGiveaways()
    }
}
