/*
 * Supplies FirebaseAuth for injection, and @Singleton keeps a single instance per component.
 */
package com.zensatec.cee.di.repository

import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RepositoryProviders {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
