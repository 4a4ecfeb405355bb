/*
 * Gives the domain layer app settings and per-user values by splitting them between two injected
 * local data sources. Onboarding, the welcome flag and the language go to the utility source. The
 * phone verification id, statistics, cursor and map URLs and the sound icon go to the user source.
 * Every override passes straight through with no conversion or caching. Flow getters return the
 * source's streams unchanged, while the Boolean and String getters return one value read at call
 * time.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.local.dataSource.UserLocalDataSource
import com.zensatec.data.local.dataSource.UtilLocalDataSource
import com.zensatec.domain.model.UserStatistics
import com.zensatec.domain.repository.UtilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UtilityRepositoryImpl @Inject constructor(
    private val utilLocalDataSource: UtilLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource
) : UtilityRepository {
    override suspend fun setUserOnboarding(isOnboarded: Boolean) =
        utilLocalDataSource.setUserOnboarding(isOnboarded)

    override suspend fun isUserOnboarded(): Boolean = utilLocalDataSource.isUserOnboarded()

    override suspend fun setUserPhoneVerificationId(verificationId: String) =
        userLocalDataSource.setUserPhoneVerificationId(verificationId)

    override suspend fun getUserPhoneVerificationId(): String =
        userLocalDataSource.getUserPhoneVerificationId()

    override suspend fun setWelcomeMessage(isMessaged: Boolean) =
        utilLocalDataSource.setWelcomeMessage(isMessaged)

    override suspend fun isWelcomed(): Flow<Boolean> =
        utilLocalDataSource.isWelcomed()

    /**
     * Nothing is accumulated or validated here, and both values reach the user source unchanged.
     */
    override suspend fun setUserStatistics(distance: Float, maxSpeed: Float) =
        userLocalDataSource.setUserStatistics(distance, maxSpeed)

    override suspend fun getUserStatistics(): Flow<UserStatistics> =
        userLocalDataSource.getUserStatistics()

    override suspend fun setAppLanguage(language: String) =
        utilLocalDataSource.setAppLanguage(language)

    override suspend fun getAppLanguage(): Flow<String> =
        utilLocalDataSource.getAppLanguage()

    override suspend fun setUserCursorUrl(url: String) =
        userLocalDataSource.setUserCursorUrl(url)

    override suspend fun setUserMapUrl(url: String) =
        userLocalDataSource.setUserMapUrl(url)

    override suspend fun getUserCursorUrl(): Flow<String> =
        userLocalDataSource.getUserCursorUrl()

    override suspend fun getUserMapUrl(): Flow<String> =
        userLocalDataSource.getUserMapUrl()

    /**
     * The icon is stored as a plain Int and read back as Flow<Int>, and this layer gives its value
     * no meaning.
     */
    override suspend fun setSoundIcon(icon: Int) =
        userLocalDataSource.setSoundIcon(icon)

    override suspend fun getSoundIcon(): Flow<Int> =
        userLocalDataSource.getSoundIcon()
}
