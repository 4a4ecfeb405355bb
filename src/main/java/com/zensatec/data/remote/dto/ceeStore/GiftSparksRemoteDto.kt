/*
 * Gift code record holding a used flag and a sparks amount, defaulting to false and zero.
 */
package com.zensatec.data.remote.dto.ceeStore

data class GiftSparksRemoteDto(
    val codeIsUsed: Boolean = false,
    val sparksAmount: Int = 0
)
