/*
 * Holds one qualifier name shared by the client, Retrofit and base-URL bindings.
 */
package com.zensatec.cee.di.remote

internal object DiNames {

    internal const val BASE_URL = "BuildConfig.API_BASE_URL"
}
