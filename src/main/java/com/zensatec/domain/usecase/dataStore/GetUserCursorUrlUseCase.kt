/*
 * Returns the repository's user cursor URL Flow unchanged when invoked; no mapping or filtering is
 * applied here.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserCursorUrlUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(): Flow<String> {
        return dataStore.getUserCursorUrl()
    }
}
