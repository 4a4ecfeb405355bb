package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetUserCursorUrlUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    /**
     * Any string is forwarded here without URL validation.
     */
    suspend operator fun invoke(url: String) {
        return dataStore.setUserCursorUrl(url)
    }
}
