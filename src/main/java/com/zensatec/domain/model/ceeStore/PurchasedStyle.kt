/*
 * Holds, per category, the strings recorded as bought for one user; every field defaults to empty.
 */
package com.zensatec.domain.model.ceeStore

data class PurchasedStyle(
    val userId: String = "",
    val purchasedCursors: List<String> = listOf(),
    val purchasedMapStyles: List<String> = listOf(),
    val purchasedSpeedometerStyles: List<String> = listOf(),
    val purchasedGiveaways: List<String> = listOf()
)
