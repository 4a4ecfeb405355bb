/*
 * Holds a user's total distance and maximum speed as float values.
 */
package com.zensatec.domain.model

data class UserStatistics(
    val totalDistance: Float,
    val maxSpeed: Float
) {
}
