/*
 * Local storage contract for per-user settings: phone verification id, map and cursor URLs, sound
 * icon and statistics. Most getters return a Flow, but the verification id comes back once as a
 * plain String.
 */
package com.zensatec.data.local.dataSource

import com.zensatec.domain.model.UserStatistics
import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource {
    suspend fun getUserPhoneVerificationId() : String
    suspend fun getUserMapUrl() : Flow<String>
    suspend fun getUserCursorUrl() : Flow<String>
    suspend fun getSoundIcon() : Flow<Int>
    suspend fun getUserStatistics() : Flow<UserStatistics>

    suspend fun setUserMapUrl(url: String)
    suspend fun setUserCursorUrl(url: String)
    suspend fun setUserPhoneVerificationId(verificationId: String)
    suspend fun setSoundIcon(icon: Int)
    /**
     * Statistics are written as two separate floats but read back as one UserStatistics.
     */
    suspend fun setUserStatistics(distance: Float, maxSpeed: Float)
}
