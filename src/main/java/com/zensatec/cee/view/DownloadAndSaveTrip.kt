/*
 * Downloads a stored file into a local file, decodes its JSON text with Gson into a Trip and hands
 * it to HomeViewModel.saveTrip.
 */
package com.zensatec.cee.view

import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.zensatec.domain.model.database.Trip
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.tasks.await
import java.io.File

class DownloadAndSaveTrip(
    private val islandRef: StorageReference,
    private val localFile: File,
    private val model: HomeViewModel,
) {
    suspend operator fun invoke() {
        // await suspends until the download ends and throws if it fails, so nothing is read or
        // saved then.
        islandRef.getFile(localFile).await()


        val jsonTrip = localFile.readText()

        val gson = Gson()
        val trip = gson.fromJson(jsonTrip, Trip::class.java)

        model.saveTrip(trip)

    }
}
