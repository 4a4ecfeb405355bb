/*
 * Drives FinesViewModel against the Firebase-backed repositories through the car-limit and coin
 * rules. A user with 700 coins and no stored limit gets one slot. Adding a second car at that
 * limit stores nothing. Buying a slot costs 600 coins, and a purchase with fewer coins leaves the
 * limit and coins unchanged. Checks read both the view model state, by polling the main looper,
 * and the stored Firestore documents.
 */
package com.zensatec.ui.screen.menu.fines

import android.os.Looper
import android.util.Base64
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.data.remote.CarRegistrationRemoteSource
import com.zensatec.data.remote.UserInfoRemoteSource
import com.zensatec.data.repositoryImpl.CarRegistrationRepositoryImpl
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl
import com.zensatec.domain.usecase.remote.fines.AddCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.DeleteCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.GetCarRegistrationsUseCase
import com.zensatec.domain.usecase.remote.fines.GetFinesUseCase
import com.zensatec.domain.usecase.remote.fines.GetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.SetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinesViewModelTest {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Idles the main looper and tests the condition before each 10 ms sleep, for at most 300
     * rounds (about 3 s). A condition that already holds returns at once. One never met throws
     * AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun signIn(sub: String): String {
        // Builds a three-part dotted token whose middle part is the JSON {"sub": sub},
        // base64url-encoded without padding or line breaks. It signs in with that token as a
        // Google credential and returns the user's uid.
        val payload = Base64.encodeToString("{\"sub\":\"$sub\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return runBlocking { auth.signInWithCredential(GoogleAuthProvider.getCredential("h.$payload.s", null)).await() }.user!!.uid
    }

    private fun model(): FinesViewModel {
        val cars = CarRegistrationRepositoryImpl(CarRegistrationRemoteSource(firestore), firestore, FirebaseMessaging.getInstance())
        val users = UserInfoRepositoryImpl(UserInfoRemoteSource(auth, firestore, FirebaseStorage.getInstance()))
        return FinesViewModel(
            GetCarRegistrationsUseCase(cars), AddCarRegistrationUseCase(cars), GetFinesUseCase(cars),
            DeleteCarRegistrationUseCase(cars), GetUserCarLimitUseCase(users), SetUserCarLimitUseCase(users),
            GetUserCoinUseCase(users), UpdateUserCoinUseCase(users), auth, FirebaseStorage.getInstance()
        )
    }

    @Test
    fun theCarLimitStopsTheNextAddAndASlotCosts600Coins() {
        val uid = signIn("fines-driver")
        // Seeds 700 coins and no userCarLimit field for the signed-in user.
        runBlocking { firestore.collection("Users").document(uid).set(mapOf("username" to "Dana", "userCoin" to 700)).await() }
        val model = model()

        // No stored limit gives one slot, and the user's coins reach the state.
        waitFor { model.state.value.userCarLimit == 1 && model.state.value.userCoin == 700 && !model.state.value.isLoading }

        model.onAddCarRegistration("Family car", "Erbil", 1, "A", "12345", "22A12345")
        // Waits until the first car is in the state and loading has ended.
        waitFor { model.state.value.carRegistrations.size == 1 && !model.state.value.isLoading }
        val stored = runBlocking { firestore.collection("UsersRegistration").whereEqualTo("userId", uid).get().await() }.documents.single()
        // The stored registration's carId field must equal its own document id.
        assertEquals(stored.id, stored.getString("carId"))

        // At the limit the next car is refused and nothing more is stored.
        model.onAddCarRegistration("Second car", "Erbil", 2, "B", "54321", "22B54321")
        waitFor { !model.state.value.isLoading }
        // Gives any late write 100 ms and one more looper pass before the stored registrations are
        // counted.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runBlocking { firestore.collection("UsersRegistration").whereEqualTo("userId", uid).get().await() }.documents.size)

        // 700 coins buy one slot; the 100 left are too few for another.
        model.purchaseParkingSpot()
        // 700 - 600 leaves 100, and the limit rises from 1 to 2.
        waitFor { model.state.value.userCarLimit == 2 && model.state.value.userCoin == 100 }
        model.purchaseParkingSpot()
        // Waits 200 ms and idles so a purchase that was wrongly accepted would already show in the
        // stored user.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        val user = runBlocking { firestore.collection("Users").document(uid).get().await() }
        // Firestore returns stored whole numbers as Long, hence 2L and 100L.
        assertEquals(2L, user.getLong("userCarLimit"))
        assertEquals(100L, user.getLong("userCoin"))
        assertTrue(model.state.value.userCarLimit == 2)
    }
}
