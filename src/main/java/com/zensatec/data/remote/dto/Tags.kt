package com.zensatec.data.remote.dto

import com.squareup.moshi.Json

/**
 * The JSON key "id" fills name. Every other key matches its property.
 */
data class Tags(
    @Json(name = "maxspeed") val maxspeed: String?,
    @Json(name = "id") val name: String?,
    @Json(name = "surface") val surface: String?,
    @Json(name = "highway") val highway: String?
)
