/*
 * Holds a maxspeed value as text, decoded through kotlinx.serialization.
 */
package com.zensatec.cee.model

import kotlinx.serialization.Serializable

/**
 * With no default, maxspeed is required, so decoding fails when the key is missing.
 */
@Serializable
data class Tags(
    val maxspeed: String
)
