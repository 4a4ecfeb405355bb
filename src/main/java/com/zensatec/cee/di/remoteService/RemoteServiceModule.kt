/*
 * Binds six remote data-source interfaces to their implementations: consumers ask for the
 * interface and Dagger supplies the matching RemoteSource class. The module is an interface
 * holding only abstract @Binds methods, which Dagger turns into aliases instead of factory calls,
 * so each parameter type must be a subtype of its return type. No binding here is scoped, so
 * lifetime follows the implementation's own scope annotation. A second binding for any of these
 * interfaces in another installed module would make the graph fail to compile.
 */
package com.zensatec.cee.di.remoteService

import com.zensatec.data.remote.BillboardRemoteSource
import com.zensatec.data.remote.CarRegistrationRemoteSource
import com.zensatec.data.remote.HelpRemoteSource
import com.zensatec.data.remote.OverpassRemoteSource
import com.zensatec.data.remote.ReportsRemoteSource
import com.zensatec.data.remote.TermsAndPrivacyRemoteSource
import com.zensatec.data.remote.dataSource.BillboardRemoteDataSource
import com.zensatec.data.remote.dataSource.CarRegistrationRemoteDataSource
import com.zensatec.data.remote.dataSource.HelpRemoteDataSource
import com.zensatec.data.remote.dataSource.OverpassRemoteDataSource
import com.zensatec.data.remote.dataSource.ReportsRemoteDataSource
import com.zensatec.data.remote.dataSource.TermsAndPrivacyRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface RemoteServiceModule {

    @Binds
    fun bindCarRegistrationRemoteDataSource(
        carRegistrationRemoteSource: CarRegistrationRemoteSource
    ): CarRegistrationRemoteDataSource

    @Binds
    fun bindsHelpRemoteDataSource(
        helpRemoteSource: HelpRemoteSource
    ): HelpRemoteDataSource

    @Binds
    fun bindsTermsAndPrivacyRemoteDataSource(
        termsAndPrivacyRemoteSource: TermsAndPrivacyRemoteSource
    ): TermsAndPrivacyRemoteDataSource

    @Binds
    fun bindsOverpassProvider(
        overpass: OverpassRemoteSource
    ): OverpassRemoteDataSource

    @Binds
    fun bindsBillboardsProvider(
        billboard: BillboardRemoteSource
    ): BillboardRemoteDataSource

    @Binds
    fun bindsReportsProvider(
        report: ReportsRemoteSource
    ): ReportsRemoteDataSource
}
