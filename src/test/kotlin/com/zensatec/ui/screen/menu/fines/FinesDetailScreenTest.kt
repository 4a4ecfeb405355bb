/*
 * Stores one fine for plate 22A100 before each test, then renders FinesDetailScreen over a
 * FinesViewModel wired to the Firebase-backed repositories. One test checks that the fine's fields
 * appear for the matching plate. The other checks that a plate without fines shows the empty
 * state.
 */
package com.zensatec.ui.screen.menu.fines

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.data.remote.CarRegistrationRemoteSource
import com.zensatec.data.remote.UserInfoRemoteSource
import com.zensatec.data.repositoryImpl.CarRegistrationRepositoryImpl
import com.zensatec.data.repositoryImpl.UserInfoRepositoryImpl
import com.zensatec.data.signIn
import com.zensatec.domain.usecase.remote.fines.AddCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.DeleteCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.GetCarRegistrationsUseCase
import com.zensatec.domain.usecase.remote.fines.GetFinesUseCase
import com.zensatec.domain.usecase.remote.fines.GetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.SetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase
import com.zensatec.ui.resources.theme.CeeTheme
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinesDetailScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signedInWithAFine() = runBlocking {
        signIn(ApplicationProvider.getApplicationContext(), "fines-detail@example.com")
        // The stand-in lives for the whole run, so the fine is stored once.
        if (firestore.collection("Fines").whereEqualTo("LicenceRegistrationNumber", "22A100").get().await().isEmpty) firestore.collection("Fines").add(
            mapOf(
                "LicenceRegistrationNumber" to "22A100",
                "type" to "Speeding",
                "fineAmount" to "50000 IQD",
                "address" to "60m road",
                "ticketNumber" to "T-7"
            )
        ).await()
        // Makes the block, and so the method, return Unit instead of the if expression's value,
        // which JUnit needs for a void method.
        Unit
    }

    /**
     * Wires every use case of FinesViewModel over one Firestore instance and the default auth. It
     * then renders the detail screen for the given plate with the car name "Family car".
     */
    private fun show(plate: String) {
        val auth = FirebaseAuth.getInstance()
        val cars = CarRegistrationRepositoryImpl(CarRegistrationRemoteSource(firestore), firestore, FirebaseMessaging.getInstance())
        val users = UserInfoRepositoryImpl(UserInfoRemoteSource(auth, firestore, FirebaseStorage.getInstance()))
        val model = FinesViewModel(
            GetCarRegistrationsUseCase(cars), AddCarRegistrationUseCase(cars), GetFinesUseCase(cars),
            DeleteCarRegistrationUseCase(cars), GetUserCarLimitUseCase(users), SetUserCarLimitUseCase(users),
            GetUserCoinUseCase(users), UpdateUserCoinUseCase(users), auth, FirebaseStorage.getInstance()
        )
        rule.setContent {
            CeeTheme { FinesDetailScreen(rememberNavController(), plate, "Family car", model) }
        }
    }

    @Test
    fun aCarListsItsFinesByLicenceNumber() {
        show("22A100")
        // Waits up to 5000 ms for a Speeding node, because the fines arrive asynchronously.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Speeding").fetchSemanticsNodes().isNotEmpty() }
        // The amount and address come from the same stored fine as the type.
        rule.onNodeWithText("50000 IQD").assertExists()
        rule.onNodeWithText("60m road").assertExists()
    }

    @Test
    fun aCarWithoutFinesShowsTheEmptyState() {
        // No fine is stored for 22B999, so the licence-number query matches nothing.
        show("22B999")
        // Lets the composition settle before looking for the empty-state text.
        rule.waitForIdle()
        rule.onNodeWithText("No fines found").assertExists()
        rule.onNodeWithText("Speeding").assertDoesNotExist()
    }
}
