/*
 * Suspending local storage contract: a name and token can be saved, but only the token is read
 * back.
 */
package com.zensatec.data.local.dataSource

interface AuthLocalDataSource {
    suspend fun saveName(name: String)
    suspend fun saveToken(token: String)
    suspend fun getToken(): String
}
