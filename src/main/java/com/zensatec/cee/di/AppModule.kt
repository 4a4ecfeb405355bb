/*
 * Dagger module for Google One Tap sign-in. The application Context feeds both the SignInClient
 * and the sign-in request, and only the request is scoped as a singleton.
 */
package com.zensatec.cee.di

import android.app.Application
import android.content.Context
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.zensatec.ui.R
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideContext(app: Application): Context = app.applicationContext
    
    @Provides
    fun provideOneTapClient(
        context: Context
    ): SignInClient = Identity.getSignInClient(context)

    /**
     * Requests a Google ID token for the server client id read from string resources. It offers
     * every Google account on the device, not only ones already authorized, and enables automatic
     * selection.
     */
    @Singleton
    @Provides
    fun buildSignInRequest(
        context: Context
    ): BeginSignInRequest = BeginSignInRequest.Builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.Builder()
                .setSupported(true)
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(context.getString(R.string.web_id))
                .build()
        )
        .setAutoSelectEnabled(true)
        .build()
}
