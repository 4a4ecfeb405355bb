/*
 * Reads digital billboards near a point from Firestore and records user interactions with them.
 * getBillboards splits a 15 km circle into geohash ranges and opens one live snapshot listener per
 * range. It filters each range's results by true distance and emits the merged, de-duplicated list
 * whenever any range changes; closing the flow removes every listener. Each set* method adds a
 * record with the signed-in user's id and a timestamp to a subcollection of the billboard
 * document, except setUniqueViews, which keys its record by device id.
 */
package com.zensatec.data.remote

import android.content.Context
import android.util.Log
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.zensatec.data.remote.dataSource.BillboardRemoteDataSource
import com.zensatec.data.remote.dto.BillboardsRemoteDto
import com.zensatec.data.remote.util.getDeviceUniqueID
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

private const val TAG = "BILLBOARDS"

class BillboardRemoteSource @Inject constructor(
    private val context: Context,
    private val auth: FirebaseAuth,
    val db: FirebaseFirestore,
) : BillboardRemoteDataSource {


    /**
     * Falls back to an empty string when no user is signed in, so records are still written.
     */
    private fun getUserId() = auth.currentUser?.uid ?: ""


    override fun getBillboards(latitude: Double, longitude: Double): Flow<List<BillboardsRemoteDto>> =
        callbackFlow {
            // 15.0 * 1000 gives a radius of 15,000 metres.
            val radiusInM = 15.0 * 1000
            val tasks = mutableListOf<ListenerRegistration>()
            // Holds the latest results for each geohash bound, keyed by the bound object.
            val billboards = mutableMapOf<Any, List<BillboardsRemoteDto>>()
            val center = GeoLocation(latitude, longitude)
            // The bounds cover the circle but also some area outside it, which is why results are
            // filtered by distance below.
            val bounds = GeoFireUtils.getGeoHashQueryBounds(center, radiusInM)
            for (b in bounds) {
                // Queries documents whose g field falls in this bound's hash range, so g must hold
                // the geohash.
                val obj = db.collection("DigitalBillboards")
                    .orderBy("g")
                    .startAt(b.startHash)
                    .endAt(b.endHash)

                val listener = obj.addSnapshotListener { value, error ->
                    if (error != null) {
                        Log.e("BILLBOARDS", "Error fetching billboards", error)
                        // On error, the bound keeps its previous results and nothing is emitted.
                        return@addSnapshotListener
                    }
                    if (value != null) {
                        // Documents that fail to map, or whose geoLocation is not exactly [lat,
                        // lng], are dropped.
                        val list = value.documents.mapNotNull {
                            it.toObject(BillboardsRemoteDto::class.java)?.takeIf { billboard ->
                                if (billboard.geoLocation.size == 2) {
                                    val lat = billboard.geoLocation[0]
                                    val lng = billboard.geoLocation[1]
                                    val distance = GeoFireUtils.getDistanceBetween(
                                        GeoLocation(lat, lng),
                                        center
                                    )
                                    // Keeps a billboard at, say, 14,900 m and drops one at 15,100
                                    // m.
                                    distance <= radiusInM
                                } else {
                                    false
                                }
                            }
                        }
                        // Each bound's latest snapshot replaces its earlier one, so each emission
                        // holds every bound's current results.
                        billboards[b] = list
                        Log.d("BILLBOARDS", "Fetched billboards from bound: ${list.size}")
                        // Remove duplicates and send to flow
                        val distincBillboards =billboards.values.flatten().distinctBy {
                            it.id
                        }
                        trySend(distincBillboards)
                    }
                }
                tasks.add(listener)
            }

            // Suspends until the collector cancels, then detaches every snapshot listener.
            awaitClose {
                tasks.forEach {
                    it.remove()
                }
            }
        }

    override suspend fun setCallClick(billboardId: String) {
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("CallClick")
            .document()
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now()
                )
            ).await()
    }

    override suspend fun setInfoClick(billboardId: String) {
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("InfoClick")
            .document()
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now()
                )
            ).await()
    }

    override suspend fun setVideoView(billboardId: String) {
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("VideoViews")
            .document()
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now()
                )
            ).await()
    }

    override suspend fun setBillboardView(billboardId: String) {
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("Views")
            .document()
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now()
                )
            ).await()
    }

    override suspend fun setOpenedViews(billboardId: String) {
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("OpenedViews")
            .document()
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now()
                )
            ).await()
    }

    override suspend fun setUniqueViews(billboardId: String) {
        // Using the device id as the document id means repeat views from one device overwrite a
        // single record, so the subcollection counts devices rather than views.
        val deviceId = getDeviceUniqueID(context)
        db.collection("DigitalBillboards")
            .document(billboardId)
            .collection("UniqueViews")
            .document(deviceId)
            .set(
                hashMapOf(
                    "userId" to getUserId(),
                    "viewTime" to Timestamp.now(),
                    "deviceId" to deviceId
                )
            ).await()
    }
}
