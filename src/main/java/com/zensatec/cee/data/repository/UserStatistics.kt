/*
 * Holds alert count, travelled distance and top speed together as one value.
 */
package com.zensatec.cee.data.repository

data class UserStatistics(
    val alertedCount: Int,
    val traveledDistance: Float,
    val maxSpeed: Int
)
