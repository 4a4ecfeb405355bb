package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetPhoneVerificationIdUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    /**
     * The id is forwarded unchanged; the named argument pins the target parameter.
     */
    suspend operator fun invoke(verificationId: String) {
        return dataStore.setUserPhoneVerificationId(verificationId = verificationId)
    }
}
