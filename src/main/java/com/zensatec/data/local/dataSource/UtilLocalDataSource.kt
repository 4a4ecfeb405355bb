package com.zensatec.data.local.dataSource

import kotlinx.coroutines.flow.Flow

interface UtilLocalDataSource {
    suspend fun isWelcomed() : Flow<Boolean>
    suspend fun isUserOnboarded() : Boolean
    suspend fun setWelcomeMessage(isMessaged: Boolean)
    suspend fun setUserOnboarding(isOnboarded: Boolean)
    /**
     * The result is nullable, but setAppLanguage takes only non-null, so null cannot be written
     * back through this interface.
     */
    suspend fun getAppLanguage() : Flow<String?>
    suspend fun setAppLanguage(language : String)
}
