/*
 * Forwards distance and maxSpeed to setUserStatistics as named arguments, so the two Float values
 * of the same type cannot be swapped by position.
 */
package com.zensatec.domain.usecase.dataStore

import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject

class SetUserStatisticsUseCase @Inject constructor(private val dataStore: UtilityRepository) {

    suspend operator fun invoke(distance: Float, maxSpeed: Float) {
        return dataStore.setUserStatistics(distance = distance, maxSpeed = maxSpeed)
    }
}
