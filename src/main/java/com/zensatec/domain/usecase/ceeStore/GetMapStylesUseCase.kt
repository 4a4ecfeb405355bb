/*
 * Loads map CustomizationStyles through UserStoreRepository.getMapStyles; it differs from the
 * cursor and speedometer variants only in that call.
 */
package com.zensatec.domain.usecase.ceeStore

import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject

class GetMapStylesUseCase @Inject constructor(
    private val repo: UserStoreRepository
) {
    suspend operator fun invoke(): List<CustomizationStyles> = repo.getMapStyles()
}
