/*
 * Binds three data-source interfaces to their remote implementations, so injecting
 * UserInfoRemoteDataSource, CeeStoreRemoteDataSource or AuthRemoteDataSource yields
 * UserInfoRemoteSource, CeeStoreRemoteSource or AuthRemoteSource. These bindings are unscoped, so
 * each follows whatever scope the implementation itself declares.
 */
package com.zensatec.cee.di.remote

import com.zensatec.data.remote.AuthRemoteSource
import com.zensatec.data.remote.CeeStoreRemoteSource
import com.zensatec.data.remote.UserInfoRemoteSource
import com.zensatec.data.remote.dataSource.AuthRemoteDataSource
import com.zensatec.data.remote.dataSource.CeeStoreRemoteDataSource
import com.zensatec.data.remote.dataSource.UserInfoRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface RemoteBindings {

    @Binds
    fun provideUserInfoRemoteDataSource(
        remote: UserInfoRemoteSource
    ): UserInfoRemoteDataSource

    @Binds
    fun provideUserCursorsRemoteDataSource(
        remote: CeeStoreRemoteSource
    ): CeeStoreRemoteDataSource

    @Binds
    fun provideAuthRemoteDataSource(
        remote: AuthRemoteSource
    ): AuthRemoteDataSource


}
