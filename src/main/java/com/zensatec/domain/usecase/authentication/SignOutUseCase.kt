/*
 * Invoking this object signs out by delegating to AuthRepository.signOut and returning what it
 * returns.
 */
package com.zensatec.domain.usecase.authentication

import com.zensatec.domain.repository.AuthRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val repo: AuthRepository
) {
    suspend operator fun invoke() = repo.signOut()
}
