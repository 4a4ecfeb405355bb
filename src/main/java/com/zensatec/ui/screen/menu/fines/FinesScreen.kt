/*
 * Shows the user's registered cars for fines, with a count against their car limit. The screen
 * also offers an add action that opens either an add-car sheet or a limit-reached dialog.
 * FinesScreen collects state and one-shot effects from the view model, loads the registrations
 * once and turns effects into navigation. It then passes the state and the view model, acting as
 * the interaction listener, to FinesScreenContent. The content keeps three local flags for the
 * bottom sheet, the limit dialog and the insufficient-funds dialog, and sends every user action
 * back through the listener. Buying more room goes from the limit dialog to a 600 coin check, then
 * either to the funds dialog or to purchaseParkingSpot.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.home.menu.fines.navigateToFinesDetailScreen
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.components.AddCarForm
import com.zensatec.ui.utils.convertArabicToEnglishNumerals
import com.zensatec.ui.utils.horizontalPadding
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.shared.collectEffectsAsState
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun FinesScreen(
    navController: NavController,
    model: FinesViewModel = hiltViewModel()
) {
    // Each new emission of the view model's state recomposes this screen and the content below.
    val state by model.state.collectAsState()
    // The effect is read as a nullable value; a null effect does nothing in the handler below.
    val effect by model.effect.collectEffectsAsState()

    // Keyed on Unit, so the load runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.getCarRegistrations()
    }

    // Keyed on the effect itself, so the block restarts only when a new effect value differs from
    // the previous key; an equal value arriving again does not rerun it.
    LaunchedEffect(effect) {
        effect?.let { effect ->
            when (effect) {
                is FinesEffect.NavigateToFinesDetail -> {
                    // The detail screen is opened with the registration number and car name
                    // carried by the effect.
                    navController.navigateToFinesDetailScreen(
                        effect.licenseRegistrationNumber,
                        effect.carName
                    )
                }
                // Matched by equality rather than by type check, so ToPreviousScreen is a single
                // object value.
                FinesEffect.ToPreviousScreen -> {
                    navController.popBackStack()
                }
                is FinesEffect.ShowError -> {

                }
            }
        }
    }

    // The view model is passed as the FinesInteractionListener, so every click in the content goes
    // back to it.
    FinesScreenContent(state, model)
}

/**
 * Needed because CenterAlignedTopAppBar, ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FinesScreenContent(state: FinesUiState, interactionListener: FinesInteractionListener) {
    // These flags use remember rather than rememberSaveable, so an activity recreation closes any
    // open sheet or dialog.
    var showBottomSheet by remember { mutableStateOf(false) }

    var showLimitReachedDialog by remember { mutableStateOf(false) }

    // Set only from the buy-credits button when the balance is too low, and cleared only by its
    // own OK button.
    var showInsufficientFundsDialog by remember { mutableStateOf(false) }

    // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition and is used only for the purchase call; leaving the
    // screen cancels a purchase still in progress.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = {
                        interactionListener.onPrevious()
                    }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "",
                            tint = Color.Black
                        )
                    }
                },
                actions = {
                    IconButton(onClick = {
                        if(state.carRegistrations.size >= state.userCarLimit){
                            // At or over the limit the dialog opens instead of the sheet. For
                            // example, 3 cars with a limit of 3 show the dialog, while 2 of 3 open
                            // the sheet; a limit of 0 always shows the dialog.
                            showLimitReachedDialog = true
                        } else {
                            showBottomSheet = true
                        }

                    }) {
                        Icon(
                            imageVector = Icons.Default.Add,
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
            // The counter below sits outside the loading, error and list branches, so it shows in
            // every state, even while loading.
            HorizontalDivider()

            // Reads, for example, as the registrations label followed by "2 / 5". Both numbers go
            // through convertArabicToEnglishNumerals after toString.
            Text(
                text = stringResource(R.string.car_registrations) + ": " + state.carRegistrations.size.toString().convertArabicToEnglishNumerals() + " / " + state.userCarLimit.toString().convertArabicToEnglishNumerals(),
                modifier = Modifier.padding(16.dp),
                style = Resources.style.titleStyle.copy(fontSize = 16.sp)
            )

            // Order matters: loading wins over an error, an error wins over an empty list, and the
            // list shows only when none of these apply.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                )
            } else if (state.error != null) {
                // The error message fills the remaining space, centred and in the theme's error
                // colour.
                Text(
                    text = state.error.orEmpty(),
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center),
                    color = MaterialTheme.colorScheme.error
                )
            } else if (state.carRegistrations.isEmpty()) {
                // Shown only when loading has finished without an error and the list is empty.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(Resources.drawable.insufficient),
                        contentDescription = "No cars found",
                        modifier = Modifier.size(150.dp)
                    )
                    VerticalSpace(14)
                    Text(
                        text = "No cars found",
                        style = Resources.style.semiBoldBlackStyle.copy(fontSize = 20.sp)
                    )
                }
            } else {
                // weight(1f) gives the list the remaining height, so the limit banner below stays
                // pinned at the bottom instead of being pushed off screen.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Every row gets the same listener, so row clicks also go to the view model.
                    items(state.carRegistrations) { carRegistration ->
                        FinesScreenContentItem(carRegistration, interactionListener)
                    }
                }

                // Same test as the add button, but this lives inside the non-empty branch, so the
                // banner never shows for an empty list, even with a limit of 0.
                if(state.carRegistrations.size >= state.userCarLimit){
                    // Modifier order matters: the outer 16dp padding comes before the click
                    // handler, so that margin is not tappable, while clip, background and the
                    // inner 12dp padding shape only the tappable card. The 126dp height includes
                    // the outer padding.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(126.dp)
                        .padding(16.dp)
                        .noRippleClickable {
                            // Tapping the banner opens the same limit dialog as the add button
                            // does at the limit.
                            showLimitReachedDialog = true
                        }
                        .clip(RoundedCornerShape(26))
                        .background(Resources.color.lightPurple)
                        .padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Absolute.SpaceAround
                        ) {
                        CustomLottieAnimation(modifier = Modifier.padding(46.dp), width = 120, height = 120, rawRes = Resources.drawable.lottieCeeCarLeft)

                        Column(modifier = Modifier,  verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(
                                stringResource(R.string.buy_parking_to_get_warnings),
                                style = Resources.style.titleStyle.copy(
                                    color = Resources.color.blurple.copy(0.6f),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    stringResource(Resources.str.sparks),
                                    style = Resources.style.titleStyle.copy(
                                        color = Resources.color.blurple,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )

                                HorizontalSpace(4)

                                Image(painter = painterResource(id = Resources.drawable.icFlash), contentDescription = "", modifier = Modifier.size(20.dp))

                                HorizontalSpace(4)

                                // The 600 shown here is a fixed label and must stay in step with
                                // the 600 balance check on the buy-credits button.
                                Text(
                                    "600".convertArabicToEnglishNumerals(),
                                    style = Resources.style.titleStyle.copy(
                                        color = Resources.color.blurple,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )

                            }
                        }
                    }
                }
            }
        }
    }

    // The sheet stays composed while the flag is true; a swipe or outside tap clears it through
    // onDismissRequest.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = sheetState
        ) {
            // Submitting forwards the six car fields and closes the sheet at once, without waiting
            // for the add to finish. Image picks go to the listener separately, before any submit.
            AddCarForm(
                onAddCar = { newCar ->
                    interactionListener.onAddCarRegistration(
                        newCar.carName,
                        newCar.carCity,
                        newCar.carType,
                        newCar.carLetterCode,
                        newCar.carNumber,
                        newCar.licenseRegistrationNumber
                    )
                    showBottomSheet = false
                },
                onDismiss = { showBottomSheet = false },
                onImageSelected = { uri ->
                    interactionListener.onImageSelected(uri)
                }
            )
        }
    }

    // Opened either from the add button at the limit or from the banner.
    if(showLimitReachedDialog){
        CustomAlert(
            image = Resources.drawable.faceReport
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .horizontalPadding(12),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom
            ) {
                Text(stringResource(Resources.str.you_have_reached_the_maximum_limit_of_cars), style = Resources.style.headlineStyle)
                VerticalSpace(32)

                Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    // OK only closes the dialog and leaves the state unchanged.
                    CustomFilledButton(stringResource(Resources.str.ok), modifier = Modifier
                        .width(140.dp)
                        .height(46.dp), onClick = {
                        showLimitReachedDialog = false
                    })


                    CustomFilledButton(stringResource(Resources.str.buy_credits), modifier = Modifier
                        .width(160.dp)
                        .height(46.dp), onClick = {
                        if (state.userCoin < 600) {
                            // A balance below 600, for example 599, switches to the
                            // insufficient-funds dialog and returns early. Exactly 600 goes on to
                            // the purchase.
                            showInsufficientFundsDialog = true
                            showLimitReachedDialog = false
                            return@CustomFilledButton
                        }
                        coroutineScope.launch {
                            // The dialog closes only after purchaseParkingSpot returns, so it
                            // stays open while the call runs, and it stays open if the call
                            // throws.
                            interactionListener.purchaseParkingSpot()
                            showLimitReachedDialog = false
                        }
                    }, trailing = {
                        Box(contentAlignment = Alignment.Center, modifier = Modifier){

                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                // The trailing content shows the same fixed 600 price as the
                                // banner, inside the button.
                                Image(painter = painterResource(id = Resources.drawable.icFlash), contentDescription = "", modifier = Modifier.size(16.dp))

                                HorizontalSpace(2)

                                Text(
                                    "600".convertArabicToEnglishNumerals(),
                                    style = Resources.style.titleStyle.copy(
                                        color = Resources.color.white,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                    })


                }
                VerticalSpace(54)
            }
        }
    }

    // Reached only from the buy-credits button, which closes the limit dialog first, so the two
    // dialogs never show together.
    if (showInsufficientFundsDialog) {
        CustomAlert(
            image = Resources.drawable.insufficient
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .horizontalPadding(12),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom
            ) {
                // The message is centred because it can wrap across several lines in the dialog.
                Text(stringResource(R.string.oops_you_dont_have_enough_sparks_go_to_cee_store_to_gain_sparks), style = Resources.style.headlineStyle, textAlign = TextAlign.Center)
                VerticalSpace(32)

                Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    CustomFilledButton(stringResource(Resources.str.ok), modifier = Modifier
                        .width(160.dp)
                        .height(46.dp), onClick = {
                        showInsufficientFundsDialog = false
                    })
                }
                VerticalSpace(54)
            }
        }
    }

}
