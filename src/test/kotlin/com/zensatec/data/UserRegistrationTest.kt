/*
 * Registers a newly signed-in Google account through RegisterUserUseCase. It checks that the Users
 * document appears only after registration, that signing in again gives the same uid with still
 * one document, and that UserInfoRepositoryImpl reads back the name, email and coins. The
 * AuthRemoteSource built at the start is the same one later used to sign out.
 */
package com.zensatec.data

import android.app.Application
import com.zensatec.cee.di.remoteService.RemoteServiceProviders
import com.zensatec.cee.di.repository.RepositoryProviders
import com.zensatec.data.remote.AuthRemoteSource
import com.zensatec.data.remote.UserInfoRemoteSource
import com.zensatec.data.repositoryImpl.AuthRepositoryImpl
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl
import com.zensatec.cee.di.AppModule
import com.zensatec.domain.model.User
import com.zensatec.domain.usecase.authentication.RegisterUserUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRegistrationTest {

    @Test
    fun signedInUserIsRegisteredOnceAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val auth = RepositoryProviders.provideFirebaseAuth()
        val db = RemoteServiceProviders.providerFirebaseFirestore()
        // This source shares auth and db with the rest of the test, so signOut below acts on the
        // same session.
        val authSource = AuthRemoteSource(AppModule().provideOneTapClient(context), auth, db)
        val register = RegisterUserUseCase(AuthRepositoryImpl(authSource))

        val user = signIn(context, "newdriver@example.com")
        // No document exists before registration, so the one found later was written by register
        // and not by sign-in.
        assertFalse(db.collection("Users").document(user.uid).get().await().exists())
        // userCoin 5 is the value the read-back check expects further down.
        register(User(userId = user.uid, username = "newdriver", userEmail = user.email, isAnonymous = false, userCoin = 5))

        // Signing in again finds the same account, so it is not a new user.
        authSource.signOut()
        // The second sign-in with the same account must return the same uid, which means the
        // account is not treated as new.
        assertEquals(user.uid, signIn(context, "newdriver@example.com").uid)
        // Querying by the userId field and expecting exactly 1 shows that the second sign-in did
        // not add a duplicate document.
        assertEquals(1, db.collection("Users").whereEqualTo("userId", user.uid).get().await().size())

        // getUserInfo takes no id, so the account signed in again just above is the one whose data
        // is expected.
        val readBack = UserInfoRepositoryImpl(UserInfoRemoteSource(auth, db, RemoteServiceProviders.providerFirebaseStorage()))
            .getUserInfo().first()
        assertEquals("newdriver", readBack.username)
        assertEquals("newdriver@example.com", readBack.userEmail)
        assertEquals(5, readBack.userCoin)
    }
}
