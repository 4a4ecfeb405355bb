/*
 * Immutable state for the fines screen: loading and error flags, the user's car registrations and
 * an optional selected car, a fines list, a picked image Uri, a car limit and a coin count.
 */
package com.zensatec.ui.screen.menu.fines

import android.net.Uri
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.model.userRegistration.Fine

data class FinesUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val carRegistrations: List<CarRegistration> = emptyList(),
    val selectedCar: CarRegistration? = null,
    val fines: List<Fine> = emptyList(),
    val selectedImageUri: Uri? = null,
    val userCarLimit: Int = 1,
    val userCoin: Int = 0
)
