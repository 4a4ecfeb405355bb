/*
 * Provides the named OkHttpClient used by RetrofitModule's named Retrofit, together with the
 * logging interceptor and a base-URL string under the same qualifier. The client receives the
 * logging interceptor and NoConnectionInterceptor by injection, and it applies 30-second connect,
 * read and write timeouts.
 */
package com.zensatec.cee.di.remote

import android.util.Log
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

private const val TAG = "OkhttpModule"
@Module
object OkhttpModule {
    private const val DEFAULT_TIMEOUT = 30L
    private const val CONNECT_TIMEOUT = DEFAULT_TIMEOUT
    private const val READ_TIMEOUT = DEFAULT_TIMEOUT
    private const val WRITE_TIMEOUT = DEFAULT_TIMEOUT
    private const val LOGGING_INTERCEPTOR_TAG = "okhttp"

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor {
            Log.d(TAG, "HttpLoggingInterceptor: $it")
        }.apply {
            // Decided once, because the interceptor is a singleton. Bodies are logged only if
            // debug logging is enabled for the OkhttpModule tag when the interceptor is first
            // provided; otherwise nothing is logged.
            level = if (Log.isLoggable(TAG, Log.DEBUG)) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    @Provides
    @Named(DiNames.BASE_URL)
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(noConnectionInterceptor)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }
    @Provides
    @Named(DiNames.BASE_URL)
    fun provideApiPath(): String {
        return DiNames.BASE_URL
    }

}
