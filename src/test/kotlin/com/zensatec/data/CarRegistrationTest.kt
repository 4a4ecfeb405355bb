/*
 * Runs the car registration repository against Firestore in one pass: it adds a registration,
 * lists it by user id, deletes it by license number, and checks that a second delete fails. The
 * repository fills in carId and userToken itself, so the check on the listed record takes those
 * two fields from the stored copy.
 */
package com.zensatec.data

import android.app.Application
import com.zensatec.cee.di.remoteService.RemoteServiceProviders
import com.zensatec.data.remote.CarRegistrationRemoteSource
import com.zensatec.data.repositoryImpl.CarRegistrationRepositoryImpl
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.utils.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarRegistrationTest {

    @Test
    fun carRegistrationIsAddedListedAndDeleted() = runBlocking {
        val db = RemoteServiceProviders.providerFirebaseFirestore()
        val repo = CarRegistrationRepositoryImpl(
            CarRegistrationRemoteSource(db), db, RemoteServiceProviders.provideFirebaseMessaging()
        )
        // createdDate is computed when the test runs, so the stored record must carry back exactly
        // this formatted string.
        val today = DateTimeFormatter.formatDate(Date())
        // carId and userToken start empty, and the asserts below expect both to be filled in by
        // the add.
        val car = CarRegistration(
            licenseRegistrationNumber = "LIC-4711", carCity = "Giza", carId = "", carImageURL = "",
            carLetterCode = "ABC", carName = "Corolla", carNumber = "4711", carType = 1,
            createdDate = today, totalFine = 0, userId = "car-owner", userToken = "", violationsCount = 0
        )

        assertTrue(repo.addCarRegistration(car).isSuccess)
        // first() reads only the flow's first emission, which comes after the add has completed.
        val listed = repo.getCarRegistrationsByUserId("car-owner").first()
        assertEquals(1, listed.size)
        // Because the generated id and token are copied in, every other field must come back
        // unchanged.
        assertEquals(car.copy(carId = listed[0].carId, userToken = listed[0].userToken), listed[0])
        assertEquals(20, listed[0].carId.length)
        assertTrue(listed[0].userToken.isNotEmpty())

        // Deletion is keyed by licenseRegistrationNumber, not by carId.
        repo.deleteCarRegistration("LIC-4711")
        assertTrue(repo.getCarRegistrationsByUserId("car-owner").first().isEmpty())
        // runCatching keeps the second delete's exception so its message can be checked. If the
        // delete did nothing, exceptionOrNull would be null and the assert would fail.
        val again = runCatching { repo.deleteCarRegistration("LIC-4711") }
        assertEquals("Car registration not found", again.exceptionOrNull()?.message)
    }
}
