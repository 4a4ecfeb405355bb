/*
 * Lets callers register a User by invoking this object; the user and the result pass straight
 * through AuthRepository.registerUser.
 */
package com.zensatec.domain.usecase.authentication

import com.zensatec.domain.model.User
import com.zensatec.domain.repository.AuthRepository
import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(
    private val repo: AuthRepository
){
    suspend operator fun invoke(user: User) = repo.registerUser(user)
}
