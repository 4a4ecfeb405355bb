/*
 * Maps the auth, user and utility preference sources to their data-source interfaces, so consumers
 * inject the interfaces while Dagger supplies these classes.
 */
package com.zensatec.cee.di.preference

import com.zensatec.data.local.AuthLocalSource
import com.zensatec.data.local.UserLocalSource
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.local.dataSource.AuthLocalDataSource
import com.zensatec.data.local.dataSource.UserLocalDataSource
import com.zensatec.data.local.dataSource.UtilLocalDataSource
import dagger.Binds
import dagger.Module

@Module
interface PreferencesDataSourceModule {

    /**
     * Dagger binds by parameter and return types only, so this binds AuthLocalSource whatever the
     * function is called.
     */
    @Binds
    fun provideUserLocalPreferenceDataSource(pref: AuthLocalSource): AuthLocalDataSource

    @Binds
    fun provideUserUserLocalDataSource(pref: UserLocalSource): UserLocalDataSource

    @Binds
    fun provideUserUtilLocalDataSource(pref: UtilLocalSource): UtilLocalDataSource
}
