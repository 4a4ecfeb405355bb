package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensatec.domain.model.database.Trip
import kotlinx.coroutines.flow.FlowCollector

class TripHistoryFlowCollector<T>(private val collector: FlowCollector<ArrayList<Trip?>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tripsJson = (value as Preferences)[DataStoreRepository.PreferenceKey.tripHistory]
        val type = object : TypeToken<ArrayList<Trip?>>() {}.type
        // An absent key gives null JSON, and Gson returns null for it, so the fallback emits an
        // empty list.
        val trips: ArrayList<Trip?> = Gson().fromJson<ArrayList<Trip?>?>(tripsJson, type)
            ?: arrayListOf()
        collector.emit(trips)
    }
}
