/*
 * Starts a one-off read of query from source and passes the returned task onward.
 */
package com.zensatec.cee.view.home

import com.firebase.geofire.GeoQueryBounds
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source

suspend fun HomeViewModel.fetchReports4(
    query: Query,
    source: Source,
    index: Int,
    latitude: Double,
    longitude: Double,
    bounds: List<GeoQueryBounds>
){
    val querySnapshot = query.get(source)
    // Only the number of bounds is passed, not the bounds themselves.
    dataToList(querySnapshot, index, latitude, longitude, bounds.size)
}
