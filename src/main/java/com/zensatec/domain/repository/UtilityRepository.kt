/*
 * Declares setter and getter pairs for app settings: language, cursor and map URLs, statistics,
 * phone verification id, welcome flag, sound icon and onboarding.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.UserStatistics
import kotlinx.coroutines.flow.Flow

interface UtilityRepository: Repository {
  suspend fun getAppLanguage(): Flow<String>
  suspend fun setAppLanguage(language: String)

  suspend fun setUserCursorUrl(url: String)
  suspend fun getUserCursorUrl(): Flow<String>

  suspend fun setUserMapUrl(url: String)
  suspend fun getUserMapUrl(): Flow<String>

  /**
   * Takes distance and max speed as Floats in a single call; getUserStatistics streams them back
   * as UserStatistics.
   */
  suspend fun setUserStatistics(distance: Float, maxSpeed: Float)
  suspend fun getUserStatistics(): Flow<UserStatistics>

  /**
   * A single value rather than a flow.
   */
  suspend fun getUserPhoneVerificationId(): String
  suspend fun setUserPhoneVerificationId(verificationId: String)

  suspend fun setWelcomeMessage(isMessaged: Boolean)
  suspend fun isWelcomed(): Flow<Boolean>

  /**
   * The icon is stored as an Int, and getSoundIcon streams it back as a Flow of Int.
   */
  suspend fun setSoundIcon(icon: Int)
  suspend fun getSoundIcon(): Flow<Int>

  /**
   * Unlike most getters here, returns a plain Boolean instead of a Flow.
   */
  suspend fun isUserOnboarded(): Boolean
  suspend fun setUserOnboarding(isOnboarded: Boolean)
}
