/*
 * Captures the generic type ArrayList<Trip> at runtime for Gson deserialization.
 */
package com.zensatec.cee.data.repository

import com.google.gson.reflect.TypeToken
import com.zensatec.domain.model.database.Trip

class TripListTypeToken internal constructor() : TypeToken<ArrayList<Trip>>()
