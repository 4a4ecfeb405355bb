package com.zensatec.data.remote.dto

import com.squareup.moshi.Json

/**
 * Every JSON key matches its property.
 */
data class Tags(
    @Json(name = "maxspeed") val maxspeed: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "surface") val surface: String?,
    @Json(name = "highway") val highway: String?
)
