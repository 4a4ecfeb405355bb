/*
 * Provides one shared Moshi for the named Retrofit, built with KotlinJsonAdapterFactory, whose
 * reflection-based adapters respect Kotlin nullability and default values.
 */
package com.zensatec.cee.di.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UtilModule {
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
