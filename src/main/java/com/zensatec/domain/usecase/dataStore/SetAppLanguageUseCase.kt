package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetAppLanguageUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    /**
     * The language is forwarded unchanged; this class performs no language validation at all.
     */
    suspend operator fun invoke(language: String) {
        return dataStore.setAppLanguage(language)
    }
}
