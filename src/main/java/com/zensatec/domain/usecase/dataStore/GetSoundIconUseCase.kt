/*
 * Returns the repository's Flow of Int for the sound icon unchanged when invoked; the suspend
 * invoke needs a coroutine caller.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSoundIconUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(): Flow<Int> {
        return dataStore.getSoundIcon()
    }
}
