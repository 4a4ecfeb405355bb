package com.zensatec.data.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.remote.dataSource.HelpRemoteDataSource
import com.zensatec.data.remote.dto.HelpQuestionDto
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * Any document that fails to map aborts the whole list with IllegalStateException. The document id
 * replaces the DTO's id.
 */
class HelpRemoteSource @Inject constructor(private val firestore: FirebaseFirestore) : HelpRemoteDataSource {

    // Fetch all FAQ questions from Firestore ordered by priority
    override suspend fun getHelpQuestions(): List<HelpQuestionDto> {
        // Firestore leaves out documents that lack the priority field when ordering by it.
        val snapshot = firestore.collection("FAQ")
            .orderBy("priority")  // Order questions by their priority field
            .get()
            .await()

        // Map the Firestore documents to HelpQuestionDto objects
        return snapshot.documents.map { document ->
            document.toObject(HelpQuestionDto::class.java)?.copy(id = document.id)
                ?: throw IllegalStateException("Failed to parse Firestore document")
        }
    }
}
