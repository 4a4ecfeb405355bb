/*
 * Turns a coordinate into the tags of nearby ways that carry a maxspeed, using an Overpass query
 * for ways within 10 metres of the point. A successful response with a body is mapped to each
 * element's tags and sent as one list, and any other response raises an IOException with the error
 * body.
 */
package com.zensatec.data.remote

import com.zensatec.data.remote.api.OverpassApi
import com.zensatec.data.remote.dataSource.OverpassRemoteDataSource
import com.zensatec.data.remote.dto.Tags
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.IOException
import javax.inject.Inject

class OverpassRemoteSource @Inject constructor(
    private val api: OverpassApi
) : OverpassRemoteDataSource {

    override suspend fun fetchOverpassData(latitude: Double, longitude: Double): Flow<List<Tags>> = callbackFlow {
        val query = "[out:json];way(around:10,$latitude,$longitude)['maxspeed'];out;"
        val response = api.fetchOverpassData(query)
        if (response.isSuccessful && response.body() != null) {
            val overpassResponse = response.body()
            val speeds = overpassResponse!!.elements.map { it -> it.tags }
            trySend(speeds)
        } else {
            throw IOException("Error fetching Overpass data: ${response.errorBody()?.string()}")
        }
        // Keeps the flow open after the single send until the collector cancels.
        awaitClose()
    }
}
