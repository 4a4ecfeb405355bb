/*
 * Callbacks through which the fines composables report user actions; the composables here call
 * onPrevious, onCarSelected and purchaseParkingSpot.
 */
package com.zensatec.ui.screen.menu.fines

import android.net.Uri
import com.zensatec.domain.model.userRegistration.CarRegistration

interface FinesInteractionListener {
    fun onPrevious()
    fun onAddCarRegistration(
        carName: String,
        carCity: String,
        carType: Int,
        carLetterCode: String,
        carNumber: String,
        licenseRegistrationNumber: String
    )
    fun deleteCar(licenseRegistrationNumber: String)
    fun onCarSelected(carRegistration: CarRegistration)
    fun onFinesDetail()
    fun purchaseParkingSpot()
    fun onImageSelected(uri: Uri)
}
