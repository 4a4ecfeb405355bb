/*
 * Returns the repository's app language Flow unchanged when the injected instance is invoked from
 * inside a coroutine.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppLanguageUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(): Flow<String> {
        return dataStore.getAppLanguage()
    }
}
