/*
 * Groups four integer trust and level figures, each defaulting to zero.
 */
package com.zensatec.domain.model

data class UserMenuInfo (
    val trustLevel: Int = 0,
    val candlePercentage: Int = 0,
    val trustScores: Int = 0,
    val pointsToNextLevel: Int = 0,
)
