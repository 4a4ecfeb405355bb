/*
 * Reads the phone verification id once from the repository and returns it as a plain String, not a
 * Flow.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class GetPhoneVerificationIdUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    suspend operator fun invoke(): String {
        return dataStore.getUserPhoneVerificationId()
    }
}
