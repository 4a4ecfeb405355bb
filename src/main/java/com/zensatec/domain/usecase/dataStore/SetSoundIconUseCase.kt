/*
 * Passes the given Int icon straight to the repository's setSoundIcon; no range check is made
 * here.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetSoundIconUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(icon: Int) {
        return dataStore.setSoundIcon(icon)
    }
}
