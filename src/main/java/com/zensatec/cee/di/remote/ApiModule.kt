/*
 * Supplies the Overpass API service and the fused location client as singletons for injection. The
 * API is created from the unqualified Retrofit, which RetrofitModule points at the Overpass server
 * with Gson, not from the named one.
 */
package com.zensatec.cee.di.remote

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zensatec.data.remote.api.OverpassApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    @Singleton
    fun provideOverpassApi(retrofit: Retrofit): OverpassApi =
        retrofit.create(OverpassApi::class.java)

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(
        @ApplicationContext context: Context
    ): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
}
