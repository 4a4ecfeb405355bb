/*
 * Declares saving, listing, fetching, renaming, favouriting and deleting trips, each addressed by
 * a String tripId.
 */
package com.zensatec.domain.repository.localDb

import com.zensatec.domain.model.database.Trip

interface TripRepository {
    suspend fun saveTrip(trip: Trip)
    suspend fun getAllTrips(): List<Trip>
    /**
     * Nullable, so callers must handle a missing trip.
     */
    suspend fun getTripById(tripId: String): Trip?
    suspend fun updateTripName(tripId: String, newName: String)
    suspend fun deleteTrip(tripId: String)
    suspend fun updateTripFavorite(tripId: String, isFavorite: Boolean)
}
