/*
 * Binds UtilityRepositoryImpl as UtilityRepository, so Dagger must be able to construct that
 * implementation itself.
 */
package com.zensatec.cee.di.database

import com.zensatec.data.repositoryImpl.UtilityRepositoryImpl
import com.zensatec.domain.repository.UtilityRepository
import dagger.Binds
import dagger.Module

@Module
interface LocalDataSourceModule {

    @Binds
    fun bindsUtilityRepository(utilityRepositoryImpl: UtilityRepositoryImpl): UtilityRepository

}
