/*
 * Passes along the repository's UserAuthState Flow unchanged, with no mapping or filtering.
 */
package com.zensatec.domain.usecase.authentication

import com.zensatec.domain.model.UserAuthState
import com.zensatec.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserAuthStateListenerUseCase @Inject constructor(
    private val repo: AuthRepository
) {
    /**
     * Declared suspend, so callers need a coroutine even just to obtain the flow.
     */
    suspend operator fun invoke(): Flow<UserAuthState> {
        return repo.userAuthStateListener()
    }
}
