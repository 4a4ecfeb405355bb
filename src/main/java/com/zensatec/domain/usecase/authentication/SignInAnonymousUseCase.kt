/*
 * Invoking this object starts an anonymous sign-in through AuthRepository.signInAnonymous and
 * returns its result unchanged.
 */
package com.zensatec.domain.usecase.authentication

import com.zensatec.domain.repository.AuthRepository
import javax.inject.Inject

class SignInAnonymousUseCase @Inject constructor(
    private val repo: AuthRepository
) {
    suspend operator fun invoke() = repo.signInAnonymous()
}
