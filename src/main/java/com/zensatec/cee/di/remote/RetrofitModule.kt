package com.zensatec.cee.di.remote

import com.squareup.moshi.Moshi
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import dagger.Module

@Module
object RetrofitModule {

    @Provides
    @Named(DiNames.BASE_URL)
    @Singleton
    fun provideWordPressRetrofit(
        @Named(DiNames.BASE_URL) myTvClient: OkHttpClient,
        moshi: Moshi,
        @Named(DiNames.BASE_URL) baseURL: String,
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added, and Moshi claims every
        // type, so the scalars converter comes first to read plain String bodies.
        return Retrofit.Builder()
            .client(myTvClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseURL)
            .build()
    }

    /**
     * No client is set, so Retrofit builds a default OkHttpClient without the logging or
     * connectivity interceptors. System property cee.overpass.url may point it at another server.
     */
    @Provides
    @Singleton
    fun provideOverpassRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("cee.overpass.url", "https://overpass-api.de/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

}
