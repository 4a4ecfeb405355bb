/*
 * Adapts a Firestore snapshot listener to HomeViewModel.onReportsFetched. Each snapshot or error
 * is forwarded together with the scope, query, source, index, coordinates and bounds this listener
 * was built with. Each callback therefore reaches onReportsFetched with the context of its own
 * query rather than shared state.
 */
package com.zensatec.cee.view.home

import com.firebase.geofire.GeoQueryBounds
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope

class HomeViewModelEventListener(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
    private val query: Query,
    private val source: Source,
    private val index: Int,
    private val latitude: Double,
    private val longitude: Double,
    private val bounds: List<GeoQueryBounds>
) : EventListener<QuerySnapshot>
{
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        viewModel.onReportsFetched(scope, query, source, index, latitude, longitude, bounds, value, error)
    }
}
