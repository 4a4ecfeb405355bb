/*
 * Groups one user's purchased cursors, map styles, speedometer styles and giveaways as string
 * lists, each empty by default.
 */
package com.zensatec.data.remote.dto.ceeStore

data class PurchasedStyleRemoteDto(
    val userId: String = "",
    val purchasedCursors: List<String> = listOf(),
    val purchasedMapStyles: List<String> = listOf(),
    val purchasedSpeedometerStyles: List<String> = listOf(),
    val purchasedGiveaways: List<String> = listOf()
)
