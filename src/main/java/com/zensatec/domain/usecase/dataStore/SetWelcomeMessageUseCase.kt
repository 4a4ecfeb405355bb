/*
 * Forwards the given Boolean unchanged to the repository's setWelcomeMessage from a suspend
 * invoke, so callers need a coroutine.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetWelcomeMessageUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    suspend operator fun invoke(isMessaged: Boolean) {
        return dataStore.setWelcomeMessage(isMessaged)
    }
}
