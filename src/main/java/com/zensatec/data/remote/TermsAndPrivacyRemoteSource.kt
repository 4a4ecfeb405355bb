/*
 * Fetches one document by id from the Firestore "Legal" collection and maps it to a
 * TermsAndPrivacyDto.
 */
package com.zensatec.data.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.remote.dataSource.TermsAndPrivacyRemoteDataSource
import com.zensatec.data.remote.dto.TermsAndPrivacyDto
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class TermsAndPrivacyRemoteSource @Inject constructor(
    private val firestore:FirebaseFirestore
): TermsAndPrivacyRemoteDataSource {
    override suspend fun getTermsAndPrivacy(documentId: String): TermsAndPrivacyDto {
        try {
            val data = firestore.collection("Legal").document(documentId).get().await()
            return data.toObject(TermsAndPrivacyDto::class.java) ?: throw Exception("Document not found or couldn't be parsed")
        } catch (e: Exception) {
            // The not-found exception thrown above lands here too, so every failure reaches
            // callers rewrapped with this prefix and the original message.
            throw Exception("Error fetching terms and privacy: ${e.message}")
        }


    }
}
