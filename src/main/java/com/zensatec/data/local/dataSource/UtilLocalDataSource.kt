/*
 * Local contract for app-wide flags and the app language. The welcome flag and language come back
 * as Flows, while onboarding is read once as a plain Boolean.
 */
package com.zensatec.data.local.dataSource

import kotlinx.coroutines.flow.Flow

interface UtilLocalDataSource {
    suspend fun isWelcomed() : Flow<Boolean>
    suspend fun isUserOnboarded() : Boolean
    suspend fun setWelcomeMessage(isMessaged: Boolean)
    suspend fun setUserOnboarding(isOnboarded: Boolean)
    suspend fun getAppLanguage() : Flow<String>
    suspend fun setAppLanguage(language : String)
}
