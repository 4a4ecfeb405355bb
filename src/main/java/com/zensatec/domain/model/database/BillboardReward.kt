/*
 * Holds a reward id and date, defaulting to an empty id and zero.
 */
package com.zensatec.domain.model.database

data class BillboardReward (
    val id: String = "",
    val date: Long = 0
)
