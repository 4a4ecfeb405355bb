/*
 * Reads and writes the signed-in user's document in the Firestore "Users" collection, its
 * "reports" subcollection and avatar files in Firebase Storage. Five methods take the id from the
 * current FirebaseAuth user, while the car-limit pair takes it from the caller. The two Flow
 * methods wrap snapshot listeners in callbackFlow, so they emit on each server change until the
 * collector cancels.
 */
package com.zensatec.data.remote

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.data.remote.dataSource.UserInfoRemoteDataSource
import com.zensatec.data.remote.dto.UserRemoteDto
import com.zensatec.data.remote.mappers.toMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class UserInfoRemoteSource @Inject constructor(
    private val auth: FirebaseAuth,
    private val db : FirebaseFirestore,
    private val storage : FirebaseStorage

): UserInfoRemoteDataSource {
    override suspend fun setUsername(username: String){
        // With no signed-in user nothing is written and the call returns silently.
        auth.currentUser?.uid?.let { userId ->
            db.collection("Users").document(userId)
                .update("username", username)
                .await()
        }
    }

    override suspend fun getUserInfo(): Flow<UserRemoteDto> = callbackFlow {

        // No signed-in user ends the flow at once without emitting.
        val currentUser = auth.currentUser ?: run { close(); return@callbackFlow }
        val userID = currentUser.uid ?: return@callbackFlow

        val listener =  db.collection("Users").document(userID)
            .addSnapshotListener{ snapshot, error ->
                if (error != null) {
                    close(error)
                } else if (snapshot != null && snapshot.exists()) {
                    val userSnapshot = snapshot.toObject(UserRemoteDto::class.java)
                    // Snapshots of a missing document, or ones that fail to map, are skipped, so
                    // only parsed user records are emitted.
                    userSnapshot?.let { trySend(it) }
                }
            }

        awaitClose {
            // Removing the listener on cancellation stops further snapshots from arriving.
            listener.remove()
            channel.close()
        }
    }

    override suspend fun updateUserInfo(userRemoteDto: UserRemoteDto, avatarUri: String) {
        val currentUser = auth.currentUser ?: return
        val userID = currentUser.uid ?: return
        val userMap = when {
            avatarUri.isEmpty() -> {
                // No avatar change, just update other details
                userRemoteDto.toMap()
            }
            else -> {
                val uri = Uri.parse(avatarUri)
                // Files sit in the user's id folder under the URI's last segment, so uploading
                // another file with the same name overwrites the earlier object.
                val path = "Users/UsersAvatar/$userID/${uri.lastPathSegment}"
                val storageRef = storage.reference.child(path)

                val uploadTask = storageRef.putFile(uri).await()
                // The download URL is requested only after the upload completes, and both it and
                // the storage path go into the map.
                val downloadUrl = uploadTask.storage.downloadUrl.await()
                userRemoteDto.toMap(
                    userAvatar = downloadUrl.toString(),
                    userAvatarPath = path
                )


            }
        }


        // A failed upload throws before this line, so the document is not updated for that call.
        db.collection("Users").document(userID).update(userMap).await()

    }

    override suspend fun getUserReportsCount(): Flow<Int> = callbackFlow{

        val currentUser = auth.currentUser ?: run { close(); return@callbackFlow }
        val userID = currentUser.uid ?: return@callbackFlow
        val listener = db.collection("Users").document(userID).collection("reports")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    close(error)
                }
                else if (snapshot != null) {
                    // Each snapshot's document count is sent, so every add or delete in reports
                    // emits a new total, e.g. three reports emit 3.
                    val count = snapshot.documents.size
                    trySend(count)
                }
            }
        awaitClose {
            listener.remove()
        }
    }

    override suspend fun getUserCarLimit(userId: String): Int {
        // A missing document or field yields 0 rather than an error.
        return db.collection("Users").document(userId).get().await()
            .getLong("userCarLimit")?.toInt() ?: 0
    }
    override suspend fun setUserCarLimit(userId: String, limit: Int) {
        db.collection("Users").document(userId)
            .update("userCarLimit", limit)
            .await()
    }

    override suspend fun updateUserCoin(newCoinBalance: Int) {
        // Unlike setUsername, a missing user here throws instead of returning silently.
        val currentUser = auth.currentUser ?: throw Exception("User not logged in")
        val userID = currentUser.uid ?: throw Exception("User not logged in")

        db.collection("Users").document(userID)
            .update("userCoin", newCoinBalance)
            .await()
    }


}
