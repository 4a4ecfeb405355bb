/*
 * Builds EditProfileViewModel on the Firebase-backed user repository after signing a user in. It
 * checks that the state stays loading while that user's Users document is absent. After the
 * document is written, the username must appear and loading must end.
 */
package com.zensatec.ui.screen.menu.editProfile

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.data.remote.UserInfoRemoteSource
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl
import com.zensatec.data.signIn
import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase
import com.zensatec.domain.usecase.userInfo.UpdateUserInfoUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditProfileViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()

    @Test
    fun theProfileLoadsUntilTheUsersDocumentArrives() {
        // The returned uid names the Users document the view model reads.
        val uid = runBlocking { signIn(ApplicationProvider.getApplicationContext<Context>(), "profile@example.com") }.uid
        val users = UserInfoRepositoryImpl(UserInfoRemoteSource(FirebaseAuth.getInstance(), firestore, FirebaseStorage.getInstance()))
        val model = EditProfileViewModel(GetUserInfoUseCase(users), UpdateUserInfoUseCase(users))
        // Runs pending main-looper work. No document exists yet, so the state must still be
        // loading.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isLoading)

        runBlocking { firestore.collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "Dana")).await() }
        var waited = 0
        // Polls at most about 300 times with 10 ms sleeps, roughly 3 s, idling the main looper
        // each round so posted state updates run. Past the limit the loop stops and the assertions
        // below fail.
        while (model.state.value.userInfo.username != "Dana" && waited++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Dana", model.state.value.userInfo.username)
        assertFalse(model.state.value.isLoading)
    }
}
