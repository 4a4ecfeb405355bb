/*
 * Retrofit interface that sends an Overpass query string as a GET request.
 */
package com.zensatec.data.remote.api

import com.zensatec.data.remote.dto.OverpassResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OverpassApi {
    /**
     * Because the result is wrapped in Response, HTTP error statuses do not throw, so callers must
     * check the status themselves.
     */
    @GET("api/interpreter")
    suspend fun fetchOverpassData(
        @Query("data") query: String
    ): Response<OverpassResponseDto>
}
