/*
 * Reads the onboarding flag once from the repository and returns it as a Boolean rather than a
 * Flow.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class GetUserOnboardingUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    suspend operator fun invoke(): Boolean {
        return dataStore.isUserOnboarded()
    }
}
