/*
 * Declares a source that emits device locations as a flow, plus an exception type for location
 * failures.
 */
package com.zensatec.cee.core

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {
    fun getLocationUpdates(interval: Long): Flow<Location>

    class LocationException(message: String): Exception(message)
}
