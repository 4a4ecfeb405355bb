/*
 * Describes one fine tied to a car and user, keeping the amount as text and as a number.
 */
package com.zensatec.data.remote.dto

/**
 * Every property is defaulted, and fineDate defaults to construction time.
 */
data class FineDto(
    val licenseRegistrationNumber: String = "",
    val address: String = "",
    val carNumber: String = "",
    val fineAmount: String = "",
    val fineAmountNumber: Int = 0,
    val fineDate: com.google.firebase.Timestamp = com.google.firebase.Timestamp.now(),
    val isSeen: Boolean = false,
    val ticketNumber: String = "",
    val type: String = "",
    val userId: String = "",
    val userToken: String = ""
)
