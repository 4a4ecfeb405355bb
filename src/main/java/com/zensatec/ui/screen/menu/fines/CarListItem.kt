/*
 * Draws one lazy-list row by looking up the registration at index and passing its fields to
 * CarItem, with a tap reported to the listener as that car's selection.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.screen.menu.fines.components.CarItem

@Composable
fun LazyItemScope.CarListItem(
    index: Int,
    items: List<CarRegistration>,
    interactionListener: FinesInteractionListener
) {
    val carRegistration = items[index]

    // Keying on the registration number ties remembered state to the car rather than its position,
    // so reordering or removals do not move that state onto another car.
    key(carRegistration.licenseRegistrationNumber) {
        CarItem(
            carName = carRegistration.carName,
            violations = carRegistration.violationsCount,
            amount = carRegistration.totalFine.toString(),
            licenceNumber = carRegistration.licenseRegistrationNumber,
            deadlineDate = carRegistration.carNumber,
            date = carRegistration.createdDate,
            backgroundImage = carRegistration.carImageURL,
            onClick = {
                interactionListener.onCarSelected(carRegistration)
            })
    }
}
