/*
 * Shows the parking-spot limit confirmation. On yes it either buys a spot through the listener or
 * swaps to the insufficient-funds dialog, and either answer closes the limit dialog through the
 * shared flag.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zensatec.ui.R
import com.zensatec.ui.screen.components.alertsDesign.ConfirmationAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FinesConfirmationDialog(
    state: FinesUiState,
    listener: FinesInteractionListener,
    scope: CoroutineScope,
    showLimitReachedDialog: MutableState<Boolean>,
    showInsufficientFundsDialog: MutableState<Boolean>
) {
    ConfirmationAlert(
        R.string.you_have_reached_the_maximum_parking_spots_you_can_buy_new_parking_spots,
        yesTap = {
            if (state.userCoin >= 600) {
                listener.purchaseParkingSpot()
            } else {
                // Close the limit dialog before showing the insufficient funds dialog
                scope.launch {
                    showLimitReachedDialog.value = false
                    delay(100)
                    showInsufficientFundsDialog.value = true
                }
            }
            showLimitReachedDialog.value = false
        },
        noTap = remember {
            {
                showLimitReachedDialog.value = false
            }
        }
    )
}
