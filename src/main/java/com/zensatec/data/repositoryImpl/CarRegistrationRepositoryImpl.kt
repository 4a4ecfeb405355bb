/*
 * Connects the car-registration domain to Firestore and the remote data source. Reads return flows
 * of DTO lists, mapped item by item into domain models. Adding a registration goes straight to
 * Firestore: the domain object becomes a DTO whose carId and userToken are empty, the DTO is
 * stored, and then the generated document id and this device's messaging token are written back
 * into it. Deletion is handed to the remote data source unchanged.
 */
package com.zensatec.data.repositoryImpl

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zensatec.data.remote.dataSource.CarRegistrationRemoteDataSource
import com.zensatec.data.remote.dto.CarRegistrationDto
import com.zensatec.data.remote.mappers.CarRegistrationMapper
import com.zensatec.data.remote.mappers.FineMapper
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.model.userRegistration.Fine
import com.zensatec.domain.repository.CarRegistrationRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class CarRegistrationRepositoryImpl @Inject constructor(
    private val remoteDataSource: CarRegistrationRemoteDataSource,
    private val firestore: FirebaseFirestore,
    private val firebaseMessaging: FirebaseMessaging
) : CarRegistrationRepository {
    /**
     * Each list the data source emits is mapped again, so every upstream update reaches collectors
     * as a new list of domain models.
     */
    override fun getCarRegistrationsByUserId(userId: String): Flow<List<CarRegistration>> {
        return remoteDataSource.getCarRegistrationsByUserId(userId).map { dtos ->
            dtos.map { with(CarRegistrationMapper) { it.toCarRegistration() } }
        }
    }

    override suspend fun addCarRegistration(carRegistration: CarRegistration): Result<Unit> {
        return try {
            val carRegistrationDto = carRegistration.toCarRegistrationDto()
            // Firestore generates the document id during the add, so the id is only known after
            // this write, which is why a second write follows.
            val docRef = firestore.collection("UsersRegistration").add(carRegistrationDto).await()
            val generatedId = docRef.id

            // The device's messaging token is stored with the registration so the record is tied
            // to this installation.
            val userToken = firebaseMessaging.token.await()

            // This fills in the empty carId and userToken placeholders that toCarRegistrationDto
            // put in the DTO.
            docRef.update(
                mapOf(
                    "carId" to generatedId,
                    "userToken" to userToken
                )
            ).await()

            Result.success(Unit)
        } catch (e: Exception) {
            // A failure in the conversion, the add, the token fetch or the update is caught here
            // and returned as a failed Result.
            Result.failure(e)
        }
    }

    private fun CarRegistration.toCarRegistrationDto(): CarRegistrationDto {
        // createdDate must match this pattern in the default locale. For example, with an English
        // locale, "Monday, 05/02/2024" parses to 5 Feb 2024 at local midnight.
        val formatter = SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault())
        val date = formatter.parse(this.createdDate) ?: Date()
        val timestamp = Timestamp(date)

        return CarRegistrationDto(
            licenseRegistrationNumber = this.licenseRegistrationNumber,
            carCity = this.carCity,
            carId = "",
            carImageURL = this.carImageURL,
            carLetterCode = this.carLetterCode,
            carName = this.carName,
            carNumber = this.carNumber,
            carType = this.carType,
            createdDate = timestamp,
            totalFine = this.totalFine,
            userId = this.userId,
            userToken = "",
            violationsCount = this.violationsCount
        )
    }

    override fun getFinesByLicenseRegistrationNumber(licenseRegistrationNumber: String): Flow<List<Fine>> {
        return remoteDataSource.getFinesByLicenseRegistrationNumber(licenseRegistrationNumber)
            .map { dtos -> dtos.map { with(FineMapper) { it.toFine() } } }
    }

    /**
     * There is no Result wrapper here, so any exception from the data source reaches the caller.
     */
    override suspend fun deleteCarRegistration(licenseRegistrationNumber: String) {
        remoteDataSource.deleteCarRegistration(licenseRegistrationNumber)
    }


}
