/*
 * Reads and writes car registrations and fines in Firestore through the
 * CarRegistrationRemoteDataSource contract. Registrations live in the UsersRegistration collection
 * and are found by owner through userId or by plate through licenseRegistrationNumber; fines are
 * read from the Fines collection by plate. The read methods are cold flows that run one query and
 * emit a single list. Add and delete are suspend calls that return once Firestore confirms the
 * write.
 */
package com.zensatec.data.remote

import android.util.Log
import com.zensatec.data.remote.dataSource.CarRegistrationRemoteDataSource
import com.zensatec.data.remote.dto.CarRegistrationDto
import com.zensatec.data.remote.dto.FineDto
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class CarRegistrationRemoteSource @Inject constructor(
    private val firestore: FirebaseFirestore
) : CarRegistrationRemoteDataSource {

    /**
     * The query runs only when a collector subscribes, and each new collection repeats it; one
     * list is emitted, then the flow completes.
     */
    override fun getCarRegistrationsByUserId(userId: String): Flow<List<CarRegistrationDto>> = flow {
        val snapshot = firestore.collection("UsersRegistration")
            .whereEqualTo("userId", userId)
            .get()
            .await()
        // Documents that convert to null are dropped, so the list can be shorter than the query
        // result; no match emits an empty list.
        val carRegistration = snapshot.documents.mapNotNull {
            it.toObject(CarRegistrationDto::class.java)
        }
        emit(carRegistration)
    }

    /**
     * Firestore generates the document id, so calling this twice with the same DTO stores two
     * documents.
     */
    override suspend fun addCarRegistration(carRegistrationDto: CarRegistrationDto) {
        firestore.collection("UsersRegistration")
            .add(carRegistrationDto)
            .await()
    }

    override fun getFinesByLicenseRegistrationNumber(licenseRegistrationNumber: String): Flow<List<FineDto>> = flow {
        Log.d("CarRegistrationRemoteSource", "Fetching fines for license: $licenseRegistrationNumber")
        // Matches the document field LicenceRegistrationNumber, with that exact name, against the
        // plate passed in.
        val snapshot = firestore.collection("Fines")
            .whereEqualTo("LicenceRegistrationNumber", licenseRegistrationNumber)
            .get()
            .await()
        val finesList = snapshot.documents.mapNotNull {
            it.toObject(FineDto::class.java)
        }
        emit(finesList)
    }

    override suspend fun deleteCarRegistration(licenseRegistrationNumber: String) {
        Log.d("CarRegistrationRemoteSourceImpl", "Querying Firestore for car with license number: $licenseRegistrationNumber")

        val snapshot = firestore.collection("UsersRegistration")
            .whereEqualTo("licenseRegistrationNumber", licenseRegistrationNumber)
            .get()
            .await()

        // Only the first matching document is deleted, and other registrations with the same plate
        // remain; no match throws, so callers must handle the exception.
        if (!snapshot.isEmpty) {
            val document = snapshot.documents[0]
            Log.d("CarRegistrationRemoteSourceImpl", "Found document with ID: ${document.id}")
            document.reference
                .delete()
                .await()
            Log.d("CarRegistrationRemoteSourceImpl", "Document deleted successfully")
        } else {
            Log.e("CarRegistrationRemoteSourceImpl", "Car registration not found")
            throw Exception("Car registration not found")
        }
    }
}
