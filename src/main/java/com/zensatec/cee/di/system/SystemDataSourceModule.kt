/*
 * Binds the geofence and location data-source interfaces to their concrete provider classes.
 * Data-layer code asks for an interface, and Dagger supplies the matching provider.
 */
package com.zensatec.cee.di.system

import com.zensatec.data.location.GeofenceProviderSource
import com.zensatec.data.location.LocationProviderSource
import com.zensatec.data.location.dataSource.GeofenceProviderDataSource
import com.zensatec.data.location.dataSource.LocationProviderDataSource

import dagger.Binds
import dagger.Module

@Module
interface SystemDataSourceModule {

    @Binds
    fun bindsGeofenceProvider(geofence: GeofenceProviderSource): GeofenceProviderDataSource

    @Binds
    fun bindsLocationProvider(location: LocationProviderSource): LocationProviderDataSource

}
