/*
 * Stores trips in the local database through TripDao, converting between the domain Trip and the
 * TripDbDto row. Saving fills null domain fields with defaults and flattens the coordinate pairs
 * into one comma-separated string. Reading parses that string back into pairs. The other
 * operations pass ids and values straight to the DAO.
 */
package com.zensatec.data.repositoryImpl

import android.util.Log
import com.zensatec.data.database.dao.TripDao
import com.zensatec.data.database.dto.TripDbDto
import com.zensatec.domain.model.database.Trip
import com.zensatec.domain.repository.localDb.TripRepository

class TripRepositoryImpl(
    private val tripDao: TripDao
) : TripRepository {
    override suspend fun saveTrip(trip: Trip) {
        val tripDbDto = convertToDbDto(trip)
        tripDao.insertTrip(tripDbDto)
    }

    override suspend fun getAllTrips(): List<Trip> {
        val tripDbDtoList = tripDao.getAllTrips()
        return tripDbDtoList.map { convertToTrip(it) }
    }

    override suspend fun deleteTrip(tripId: String) {
        tripDao.deleteTrip(tripId)
    }


    override suspend fun updateTripFavorite(tripId: String, isFavorite: Boolean) {
        tripDao.updateTripFavorite(tripId, isFavorite)
    }

    override suspend fun getTripById(tripId: String): Trip? {
        val tripDbDto = tripDao.getTripById(tripId)
        // A missing row yields null rather than an empty Trip.
        return tripDbDto?.let { convertToTrip(it) }
    }

    override suspend fun updateTripName(tripId: String, newName: String) {
        tripDao.updateTripName(tripId, newName)
    }

    /**
     * Null fields become empty strings, zeros or false, so a saved Trip read back has those
     * defaults instead of nulls; duration is copied without a default.
     */
    private fun convertToDbDto(trip: Trip): TripDbDto {
        return TripDbDto(
            id = trip.id ?: "",
            name = trip.name ?: "",
            maxSpeed = trip.tripMaxSpeed ?: 0,
            avgSpeed = trip.tripAvgSpeed ?: 0.0,
            distance = trip.tripDistance ?: "",
            duration = trip.tripDuration,
            date = trip.tripDate ?: "",
            from = trip.tripFrom ?: "",
            to = trip.tripTo ?: "",
            fromTime = trip.tripFromTime ?: "",
            toTime = trip.tripToTime ?: "",
            alertCount = trip.tripAlertCount ?: 0,
            isFavorite = trip.isFavorite ?: false,
            // Flattened as "lat,lng,lat,lng,..."
            coordinates = trip.tripCoordinates?.joinToString(",") { "${it.first},${it.second}" } ?: ""
        )
    }
    /**
     * Logs the row before and after mapping under the convertToTrip tag; values are copied field
     * by field and only coordinates need parsing.
     */
    private fun convertToTrip(tripDbDto: TripDbDto): Trip {
        Log.d("convertToTrip", "Converting TripDbDto: $tripDbDto")
        val trip = Trip(
            id = tripDbDto.id,
            name = tripDbDto.name,
            tripMaxSpeed = tripDbDto.maxSpeed,
            tripAvgSpeed = tripDbDto.avgSpeed,
            tripDistance = tripDbDto.distance,
            tripDuration = tripDbDto.duration,
            tripDate = tripDbDto.date,
            tripFrom = tripDbDto.from,
            tripTo = tripDbDto.to,
            tripFromTime = tripDbDto.fromTime,
            tripToTime = tripDbDto.toTime,
            tripAlertCount = tripDbDto.alertCount,
            isFavorite = tripDbDto.isFavorite,
            tripCoordinates = parseCoordinates(tripDbDto.coordinates)
        )
        Log.d("convertToTrip", "Converted Trip: $trip")
        return trip
    }

    private fun parseCoordinates(coordinates: String): List<Pair<Double, Double>> {
        if (coordinates.isEmpty()) return emptyList()
        val coordinateList = coordinates.split(",").chunked(2) { (lat, lng) ->
            lat.toDouble() to lng.toDouble()
        }

        return coordinateList
    }
}
