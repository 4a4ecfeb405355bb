/*
 * Records whether a gift code is used and its sparks amount; these default to false and zero.
 */
package com.zensatec.domain.model.ceeStore

data class GiftSparks(
    val codeIsUsed: Boolean = false,
    val sparksAmount: Int = 0
)
