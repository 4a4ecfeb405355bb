/*
 * Stores and queries geotagged reports in Firestore for the signed-in user. Each document in
 * Reports carries a geohash g built from its coordinates, which getReports uses to find reports
 * within 15 km through geohash range queries. An empty document with the same id under the user's
 * reports subcollection indexes the user's own reports, and deleteReport removes both together.
 * Per-user Feedback documents and the Alerted subcollection feed the server-side counts in
 * getReportInfo, while getReportTypeByGeofenceId treats a geofence id as a report id and streams
 * its reportType live.
 */
package com.zensatec.data.remote

import android.util.Log
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.data.remote.dataSource.ReportsRemoteDataSource
import com.zensatec.data.remote.dto.ReportFeedbackRemoteDto
import com.zensatec.data.remote.dto.ReportInfoRemoteDto
import com.zensatec.data.remote.dto.ReportRemoteDto
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

private const val TAG = "ReportsRemoteSource"

class ReportsRemoteSource @Inject constructor(
    private val auth: FirebaseAuth,
    private val db: FirebaseFirestore
) : ReportsRemoteDataSource {
    override suspend fun addReport(report: ReportRemoteDto) {
        // Without a signed-in user or without coordinates, the method returns and nothing is
        // stored.
        val uId = auth.currentUser?.uid ?: return
        val geoLocation = report.geoLocation ?: return
        // geoLocation is read as latitude at index 0 and longitude at index 1; a list with fewer
        // than two values throws here.
        val hash =
            GeoFireUtils.getGeoHashForLocation(GeoLocation(geoLocation[0], geoLocation[1]))

        // document() with no path creates a reference with a fresh random id before any write, so
        // that id can be stored inside the report and reused for the user's index entry.
        val reportRef = db.collection(REPORTS_COLLECTION).document()
        val userReportRef = db.collection(USERS).document(uId).collection("reports").document(reportRef.id)

        val reportWithHash = report.copy(g = hash, reportId = reportRef.id)

        // The report is written first and the index entry second, as separate awaited writes, so
        // the report stays stored even if the second write throws.
        reportRef.set(reportWithHash).await()
        userReportRef.set(emptyMap<String, Any>()).await()
    }

    override suspend fun addReportFeedback(reportId: String, feedbackType: Boolean) {
        val uId = auth.currentUser?.uid ?: return

        // Using the user id as the feedback document id gives each user at most one feedback per
        // report; a later call overwrites the earlier like or dislike.
        val feedbackRef = db.collection(REPORTS_COLLECTION).document(reportId)
            .collection("Feedback").document(uId)

        val feedback = ReportFeedbackRemoteDto(uId, feedbackType = feedbackType)

        feedbackRef.set(feedback).await()
    }

    override suspend fun getReports(latitude: Double, longitude: Double): Flow<List<ReportRemoteDto>> =
        flow {
            Log.d("GeofenceStuff", "Source: $latitude, $longitude")
            val radiusMeters = 15_000.0
            val center = GeoLocation(latitude, longitude)

            // The 15 km circle is split into several geohash ranges, and each range gets its own
            // query.
            val bounds = GeoFireUtils.getGeoHashQueryBounds(center, radiusMeters)

            // The set merges reports returned by more than one range; the DTO is a data class, so
            // a duplicate is dropped only when all fields are equal.
            val reports = mutableSetOf<ReportRemoteDto>()

            for (b in bounds) {
                // The ranges cover an area slightly larger than the circle, and no distance filter
                // follows, so reports a little beyond 15 km can be included.
                val docs = db.collection(REPORTS_COLLECTION).orderBy("g")
                    .startAt(b.startHash)
                    .endAt(b.endHash)
                    .get()
                    .await()
                    .documents

                val matchingDocs = docs.mapNotNull { doc ->
                    doc.toObject(ReportRemoteDto::class.java)
                }
                reports.addAll(matchingDocs)
                Log.d("GeofenceStuff", "Fetched ${matchingDocs.size} reports for bound, Total: ${reports.size}")
            }
            // All ranges are queried one after another before the single combined list is emitted.
            emit(reports.toList())
            Log.d("GeofenceStuff", "Final total reports: ${reports.size}")
        }

    override suspend fun getReportInfo(rId: String, uId: String): ReportInfoRemoteDto =
        coroutineScope {
            val username = async {
                // A missing user document or username field gives an empty string.
                db.collection(USERS).document(uId).get().await().getString("username") ?: ""
            }
            val alertedCount = async {
                // The server counts the documents without downloading them, and the Long result is
                // narrowed to Int.
                db.collection(REPORTS_COLLECTION).document(rId).collection("Alerted").count()
                    .get(AggregateSource.SERVER).await().count.toInt()
            }
            val likeCount = async {
                db.collection(REPORTS_COLLECTION).document(rId).collection("Feedback")
                    .whereEqualTo("feedbackType", true).count()
                    .get(AggregateSource.SERVER).await().count.toInt()
            }
            val disLikeCount = async {
                db.collection(REPORTS_COLLECTION).document(rId).collection("Feedback")
                    .whereEqualTo("feedbackType", false).count()
                    .get(AggregateSource.SERVER).await().count.toInt()
            }

            ReportInfoRemoteDto(
                username.await(),
                alertedCount.await(),
                likeCount.await(),
                disLikeCount.await()
            )
        }

    override suspend fun deleteReport(id: String) {
        val uId = auth.currentUser?.uid ?: return

        // The batch deletes the report and the user's index entry together, so either both are
        // removed or neither is.
        val batch = db.batch()
        val reportRef = db.collection(REPORTS_COLLECTION).document(id)
        val userReportRef = db.collection(USERS).document(uId).collection("reports").document(id)

        batch.delete(reportRef)
        batch.delete(userReportRef)

        batch.commit().await()
    }

    /**
     * This flow stays open and emits on every change to the document, including null when the
     * document is missing or deleted or has no reportType.
     */
    override suspend fun getReportTypeByGeofenceId(geofenceId: String): Flow<Int?> = callbackFlow {
        val listenerRegistration = db.collection(REPORTS_COLLECTION)
            .document(geofenceId) // Listen to the specific document
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Log.e("ReportsRemoteSource", "Error fetching report type: ${e.message}")
                    // Listener errors are only logged; the flow is not closed and nothing is sent
                    // for that event.
                    return@addSnapshotListener
                }

                // Send the reportType as soon as it updates
                val reportType = if (snapshot != null && snapshot.exists()) {
                    snapshot.getLong("reportType")?.toInt()
                } else null

                trySend(reportType) // Send update to Flow
            }

        // Suspends until the collector cancels, then removes the Firestore listener so it stops
        // receiving updates.
        awaitClose { listenerRegistration.remove() } // Clean up Firestore listener
    }

    companion object {
        private const val REPORTS_COLLECTION = "Reports"
        private const val USERS = "Users"
    }
}
