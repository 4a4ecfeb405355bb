/*
 * Adapts one CarRegistration to the generic CarItem card. It maps the registration's fields onto
 * the card's parameters and forwards a tap as onCarSelected with the whole registration.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.runtime.Composable
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.screen.menu.fines.components.CarItem

/**
 * A car of the fines list, filled as CarListItem fills it; a tap goes to onCarSelected.
 */
@Composable
fun FinesScreenContentItem(
    carRegistration: CarRegistration,
    interactionListener: FinesInteractionListener
) {
    // totalFine is turned into text with toString. carNumber fills the deadlineDate slot, which
    // CarItem prints after the plate.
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
