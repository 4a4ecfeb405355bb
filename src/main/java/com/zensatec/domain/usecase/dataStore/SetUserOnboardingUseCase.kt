/*
 * Forwards the given Boolean unchanged to the repository's setUserOnboarding; both true and false
 * reach it without any check.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetUserOnboardingUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    suspend operator fun invoke(isOnboarding: Boolean) {
        return dataStore.setUserOnboarding(isOnboarding)
    }
}
