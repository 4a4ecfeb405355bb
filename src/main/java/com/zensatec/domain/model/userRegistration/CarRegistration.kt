/*
 * Immutable record of a registered car: plate parts, image, owner ids, fine total and violation
 * count.
 */
package com.zensatec.domain.model.userRegistration

data class CarRegistration(
    val licenseRegistrationNumber: String,
    val carCity: String,
    val carId: String,
    val carImageURL: String,
    val carLetterCode: String,
    val carName: String,
    val carNumber: String,
    val carType: Int,
    val createdDate: String,
    val totalFine: Int,
    val userId: String,
    val userToken: String,
    val violationsCount: Int
)
