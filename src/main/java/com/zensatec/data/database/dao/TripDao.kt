/*
 * Saves, lists, fetches and deletes trip rows in Room by string id, and renames a trip or sets its
 * favorite flag in place.
 */
package com.zensatec.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zensatec.data.database.dto.TripDbDto

@Dao
interface TripDao {

    /**
     * Because id is text, DESC compares characters, so "9" sorts before "10".
     */
    @Query("SELECT * FROM trips ORDER BY id DESC")
    suspend fun getAllTrips(): List<TripDbDto>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM trips WHERE id = :tripId")
    suspend fun getTripById(tripId: String): TripDbDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrip(trip: TripDbDto)

    /**
     * Deleting an id that is not stored is not an error; no row changes.
     */
    @Query("DELETE FROM trips WHERE id = :tripId")
    suspend fun deleteTrip(tripId: String)

    @Query("UPDATE trips SET name = :name WHERE id = :tripId")
    suspend fun updateTripName(tripId: String, name: String)

    @Query("UPDATE trips SET isFavorite = :isFavorite WHERE id = :tripId")
    suspend fun updateTripFavorite(tripId: String, isFavorite: Boolean)
}
