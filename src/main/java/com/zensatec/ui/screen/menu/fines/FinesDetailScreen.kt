/*
 * Shows and manages the fines of one car. The public screen collects FinesViewModel's state and
 * effects. It asks the view model to load the fines for the given plate, and it pops the back
 * stack when the view model emits ToPreviousScreen. The private content composable draws from that
 * state and keeps only one local flag, which controls the delete confirmation. Confirming the
 * dialog calls deleteCar on the same view model through FinesInteractionListener, and the effect
 * handler then performs the navigation.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.domain.model.userRegistration.Fine
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.alertsDesign.ConfirmationAlert
import com.zensatec.ui.screen.menu.fines.components.TicketShape
import com.zensatec.ui.utils.DateTimeFormatter
import com.zensatec.ui.utils.shared.collectEffectsAsState

/**
 * The fines of one registered car, found by its licence registration number. The trash action
 * deletes the car after a confirmation, and the view model then returns to the list.
 */
@Composable
fun FinesDetailScreen(
    navController: NavController,
    licenseRegistrationNumber: String,
    carName: String,
    model: FinesViewModel = hiltViewModel()
) {
    // The screen recomposes whenever the view model's state flow emits a new FinesUiState.
    val state by model.state.collectAsState()
    // The latest effect is held as state, so the effect-keyed LaunchedEffect below restarts
    // whenever its value changes.
    val effect by model.effect.collectEffectsAsState()

    // This is keyed only on the plate. It runs on first composition and again only when
    // licenseRegistrationNumber changes; a new carName alone does not reload.
    LaunchedEffect(licenseRegistrationNumber) {
        model.getFinesByLicenseRegistrationNumber(licenseRegistrationNumber, carName)
    }

    // This runs on each new effect value. Only ToPreviousScreen leads to navigation here, and any
    // other effect is ignored by this screen.
    LaunchedEffect(effect) {
        if (effect == FinesEffect.ToPreviousScreen) navController.popBackStack()
    }

    // The view model is passed as the FinesInteractionListener, so every user action in the
    // content reaches it directly.
    FinesDetailContent(state, carName, licenseRegistrationNumber, model)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FinesDetailContent(
    state: FinesUiState,
    carName: String,
    licenseRegistrationNumber: String,
    interactionListener: FinesInteractionListener
) {
    // This flag is held with remember, so it starts as false and is reset to false if this
    // composable leaves the composition.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Scaffold hands its inner padding to the content lambda as it. That padding is applied to the
    // column below so the content starts under the top bar.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = carName,
                        style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
                    )
                },
                navigationIcon = { PreviousIcon(interactionListener) },
                actions = {
                    IconButton(onClick = { showDeleteDialog = true }) {
                        // The trash icon only opens the confirmation dialog; nothing is deleted
                        // until the user confirms.
                        Icon(
                            painter = painterResource(Resources.drawable.trash),
                            contentDescription = "",
                            tint = Color.Black
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Resources.color.white)
            )
        },
        containerColor = Resources.color.white
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            HorizontalDivider()
            // The heading joins the resource text and the plate, for example "<fine_history> -
            // AB123CD".
            Text(
                text = stringResource(R.string.fine_history) + " - " + licenseRegistrationNumber,
                modifier = Modifier.padding(16.dp),
                style = Resources.style.titleStyle.copy(fontSize = 16.sp)
            )
            // The count comes from the list's size, so an empty list shows 0 next to the
            // empty-state image.
            Text(
                text = stringResource(R.string.number_of_fines) + ": " + state.fines.size,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = Resources.style.titleStyle
            )
            VerticalSpace(14)
            // If there are no fines, an image and a message are centred in the remaining space.
            // Otherwise, the tickets are listed.
            if (state.fines.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(Resources.drawable.insufficient),
                        contentDescription = "No fines found",
                        modifier = Modifier.size(150.dp)
                    )
                    VerticalSpace(14)
                    Text(
                        text = "No fines found",
                        style = Resources.style.semiBoldBlackStyle.copy(fontSize = 20.sp)
                    )
                }
            } else {
                // weight(1f) gives the list the height left under the headings, so it scrolls
                // inside that area instead of taking unbounded height in the Column.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(state.fines) { fine -> FineTicket(fine) }
                }
            }
        }
    }

    // The dialog is composed after the Scaffold, so it is drawn on top of the screen while the
    // flag is true.
    if (showDeleteDialog) {
        CustomAlert(image = Resources.drawable.faceReport) {
            // The first lambda closes the dialog and deletes the car; the second only closes it.
            ConfirmationAlert(
                R.string.are_you_sure_you_want_to_delete_this_car,
                {
                    // The flag is cleared before deleteCar, so the dialog goes away on the next
                    // recomposition. Leaving the screen is left to the ToPreviousScreen handler
                    // above.
                    showDeleteDialog = false
                    interactionListener.deleteCar(licenseRegistrationNumber)
                },
                { showDeleteDialog = false }
            )
        }
    }
}

@Composable
private fun FineTicket(fine: Fine) {
    // The outer padding forms a 16 by 8 margin outside the ticket-shaped ghostWhite fill. The
    // padding applied after the background keeps the text 24 by 16 inside that fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Resources.color.ghostWhite, TicketShape(12.dp, CornerSize(14.dp)))
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = fine.type,
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 16.sp)
            )
            // The amount is shown as the string it arrives in, in bold red, on the right edge
            // opposite the fine type.
            Text(
                text = fine.fineAmount,
                style = Resources.style.titleStyle.copy(
                    color = Resources.color.red,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        VerticalSpace(6)
        Text(text = fine.address, style = Resources.style.titleStyle)
        VerticalSpace(6)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The date goes through DateTimeFormatter.formatDate rather than being shown raw. The
            // ticket number sits at the opposite edge.
            Text(
                text = DateTimeFormatter.formatDate(fine.fineDate),
                style = Resources.style.titleStyle.copy(fontSize = 12.sp)
            )
            // The ticket line joins the resource text, " #" and the number, for example "<fine>
            // #12345".
            Text(
                text = stringResource(R.string.fine) + " #" + fine.ticketNumber,
                style = Resources.style.titleStyle.copy(fontSize = 12.sp)
            )
        }
    }
}
