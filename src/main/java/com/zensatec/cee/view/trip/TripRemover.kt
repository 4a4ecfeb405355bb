/*
 * Removes a trip from a shared list and passes the remaining list to HomeViewModel.saveTrip.
 */
package com.zensatec.cee.view.trip

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.zensatec.domain.model.database.Trip
import com.zensatec.cee.view.home.HomeViewModel

private class TripRemover(private val context: Context, private val trips: State<ArrayList<Trip>?>, private val model: HomeViewModel) : (Trip) -> Unit {
    override fun invoke(trip: Trip) {
        // A trip equal to a default Trip() counts as already removed, so only a toast is shown.
        if (trip == Trip()) {
            Toast.makeText(context, "already removed", Toast.LENGTH_LONG).show()
            return
        }

        // remove changes the list in place, and saving happens only when a match was found, never
        // for a null list.
        if (trips.value?.remove(trip) == true)
            trips.value?.let { model.saveTrip(it) }
    }
}
