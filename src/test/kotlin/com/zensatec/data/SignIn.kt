package com.zensatec.data

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.zensatec.cee.di.AppModule
import com.zensatec.cee.di.repository.RepositoryProviders
import kotlinx.coroutines.tasks.await
import org.robolectric.Shadows.shadowOf

/**
 * Signs in the way the sign-up screen does: One Tap (client and request from AppModule), then the
 * Google id token handed to Firebase Auth. The pending intent's intent stands for the chooser's result.
 */
suspend fun signIn(context: Context, account: String): FirebaseUser {
    System.setProperty("cee.signin.account", account)
    val appModule = AppModule()
    val oneTapClient = appModule.provideOneTapClient(context)
    val result = oneTapClient.beginSignIn(appModule.buildSignInRequest(context)).await()
    val chosen = shadowOf(result.pendingIntent).savedIntent
    val token = oneTapClient.getSignInCredentialFromIntent(chosen).googleIdToken
    val auth: FirebaseAuth = RepositoryProviders.provideFirebaseAuth()
    return auth.signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await().user!!
}
