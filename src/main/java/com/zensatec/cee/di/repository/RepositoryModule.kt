/*
 * Maps each domain repository interface to its data-layer implementation, so Dagger hands out the
 * implementation wherever the interface is requested. The bindings add no code and no scope of
 * their own. Each implementation must itself be constructible by Dagger, and whatever scope it
 * carries decides whether one instance is shared.
 */
package com.zensatec.cee.di.repository

import com.zensatec.data.repositoryImpl.AuthRepositoryImpl
import com.zensatec.data.repositoryImpl.BillboardRepositoryImpl
import com.zensatec.data.repositoryImpl.CarRegistrationRepositoryImpl
import com.zensatec.data.repositoryImpl.CountryRepositoryImpl
import com.zensatec.data.repositoryImpl.GeofenceRepositoryImpl
import com.zensatec.data.repositoryImpl.HelpRepositoryImpl
import com.zensatec.data.repositoryImpl.LocationRepositoryImpl
import com.zensatec.data.repositoryImpl.OverpassRepositoryImpl
import com.zensatec.data.repositoryImpl.ReportsRepositoryImpl
import com.zensatec.data.repositoryImpl.TermsAndPrivacyRepositoryImpl
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl
import com.zensatec.data.repositoryImpl.UserStoreRepositoryImpl
import com.zensatec.domain.repository.AuthRepository
import com.zensatec.domain.repository.BillboardRepository
import com.zensatec.domain.repository.CarRegistrationRepository
import com.zensatec.domain.repository.CountryRepository
import com.zensatec.domain.repository.GeofenceRepository
import com.zensatec.domain.repository.HelpRepository
import com.zensatec.domain.repository.LocationRepository
import com.zensatec.domain.repository.OverpassRepository
import com.zensatec.domain.repository.ReportsRepository
import com.zensatec.domain.repository.TermsAndPrivacyRepository
import com.zensatec.domain.repository.UserInfoRepository
import com.zensatec.domain.repository.UserStoreRepository

import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    /**
     * Dagger reads only the parameter type and the return type. The parameter name never affects
     * which implementation is chosen.
     */
    @Binds
    fun bindsHelpRepository(helpRepository: HelpRepositoryImpl): HelpRepository

    @Binds
    fun bindsTermsAndPrivacyRepository(
        termsAndPrivacyRepository: TermsAndPrivacyRepositoryImpl,
    ): TermsAndPrivacyRepository

    /**
     * The parameter name plays no part in resolution; the UserInfoRepositoryImpl type alone picks
     * what backs UserInfoRepository.
     */
    @Binds
    fun bindsUserInfoRepository(authRepository: UserInfoRepositoryImpl): UserInfoRepository

    @Binds
    fun bindsGeofenceRepository(geofenceRepository: GeofenceRepositoryImpl): GeofenceRepository

    @Binds
    fun bindsLocationRepository(locationRepository: LocationRepositoryImpl): LocationRepository

    @Binds
    fun bindsOverpassRepository(overpassRepository: OverpassRepositoryImpl): OverpassRepository

    /**
     * The implementation type must be a subtype of the returned interface, or Dagger rejects the
     * binding when it builds.
     */
    @Binds
    fun bindsBillboardsRepository(billboardsRepository: BillboardRepositoryImpl): BillboardRepository

    @Binds
    fun bindsAuthRepository(authRepository: AuthRepositoryImpl): AuthRepository

    @Binds
    fun bindsReportsRepository(reportsRepository: ReportsRepositoryImpl): ReportsRepository

    @Binds
    fun bindsCountryRepository(repo: CountryRepositoryImpl): CountryRepository

    /**
     * Dagger keys this binding on the return type UserStoreRepository, so callers depend on that
     * type and never on the method name.
     */
    @Binds
    fun bindsUserCursorsRepository(userStoreRepositoryImpl: UserStoreRepositoryImpl): UserStoreRepository

    /**
     * Binding the same interface twice in one component is a Dagger build error, so each interface
     * appears here only once.
     */
    @Binds
    fun bindCarRegistrationRepository(carRegistrationRepository: CarRegistrationRepositoryImpl): CarRegistrationRepository
}
