/*
 * Immutable record of one fine for a car and user, with amount, date, place and seen flag.
 */
package com.zensatec.domain.model.userRegistration

import java.util.Date

data class Fine(
    val licenseRegistrationNumber: String,
    val address: String,
    val carNumber: String,
    val fineAmount: String,
    val fineAmountNumber: Int,
    val fineDate: Date,
    val isSeen: Boolean,
    val ticketNumber: String,
    val type: String,
    val userId: String,
    val userToken: String
)
