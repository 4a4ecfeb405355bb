/*
 * Holds one registered car with its owner ids, fine total and violation count, all defaulted for
 * no-argument construction.
 */
package com.zensatec.data.remote.dto

/**
 * createdDate defaults to the time each instance is built.
 */
data class CarRegistrationDto(
    val licenseRegistrationNumber: String = "",
    val carCity: String = "",
    val carId: String = "",
    val carImageURL: String = "",
    val carLetterCode: String = "",
    val carName: String = "",
    val carNumber: String = "",
    val carType: Int = 0,
    val createdDate: com.google.firebase.Timestamp = com.google.firebase.Timestamp.now(),
    val totalFine: Int = 0,
    val userId: String = "",
    val userToken: String = "",
    val violationsCount: Int = 0
)
