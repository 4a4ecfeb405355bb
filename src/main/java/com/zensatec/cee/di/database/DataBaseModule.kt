/*
 * Builds one Room database file named core_database and derives a DAO and then a repository from
 * it for trips, report settings and billboard rewards. Every provider is @Singleton, so all
 * consumers share the same database and the same repository instances.
 */
package com.zensatec.cee.di.database

import android.content.Context
import androidx.room.Room
import com.zensatec.data.database.dao.BillboardRewardDao
import com.zensatec.data.database.dao.ReportSettingsDao
import com.zensatec.data.database.dao.TripDao
import com.zensatec.data.database.roomDatabase.CoreDatabase
import com.zensatec.data.database.roomDatabase.MIGRATION_1_2
import com.zensatec.data.database.roomDatabase.MIGRATION_2_3
import com.zensatec.data.database.roomDatabase.MIGRATION_3_4
import com.zensatec.data.repositoryImpl.BillboardRewardRepositoryImpl
import com.zensatec.data.repositoryImpl.ReportSettingsRepositoryImpl
import com.zensatec.data.repositoryImpl.TripRepositoryImpl
import com.zensatec.domain.repository.localDb.BillboardRewardRepository
import com.zensatec.domain.repository.localDb.ReportSettingsRepository
import com.zensatec.domain.repository.localDb.TripRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DataBaseModule {

    /**
     * Migrations chain schema versions 1→2→3→4. No destructive fallback is set, so Room fails on
     * open when an installed version has no migration path here.
     */
    @Provides
    @Singleton
    fun provideCoreDatabase(
        @ApplicationContext context: Context,
    ): CoreDatabase = Room.databaseBuilder(
        context,
        CoreDatabase::class.java,
        "core_database"
    ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4).build()

    @Provides
    @Singleton
    fun provideTripDao(
        database: CoreDatabase
    ): TripDao = database.tripDao()

    @Provides
    @Singleton
    fun provideReportSettingsDao(
        database: CoreDatabase
    ): ReportSettingsDao = database.reportSettingsDao()

    @Provides
    @Singleton
    fun provideBillboardRewardDao(
        database: CoreDatabase
    ): BillboardRewardDao = database.billboardRewardDao()

    /**
     * Each repository implementation receives only its DAO, so changing storage for one entity
     * touches just this provider.
     */
    @Provides
    @Singleton
    fun provideTripRepository(
        tripDao: TripDao
    ): TripRepository = TripRepositoryImpl(tripDao)

    @Provides
    @Singleton
    fun provideReportSettingsRepository(
        reportSettingsDao: ReportSettingsDao
    ): ReportSettingsRepository = ReportSettingsRepositoryImpl(reportSettingsDao)

    @Provides
    @Singleton
    fun provideBillboardRewardRepository(
        billboardRewardDao: BillboardRewardDao
    ): BillboardRewardRepository = BillboardRewardRepositoryImpl(billboardRewardDao)

}
