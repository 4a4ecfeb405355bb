/*
 * Returns the repository's isWelcomed Flow of Boolean unchanged when invoked, so callers observe
 * the flag rather than read it once.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWelcomeMessageUseCase @Inject constructor(private val dataStore: UtilityRepository) {
    suspend operator fun invoke(): Flow<Boolean> {
        return dataStore.isWelcomed()
    }
}
