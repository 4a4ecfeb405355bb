/*
 * Builds the app menu screen: a navigation host of menu pages inside a modal bottom sheet layout,
 * plus a result dialog and a full-screen loading overlay. Pages built by appMenuNavBuilder open a
 * sheet by passing an id, a title and a description. AppMenu stores these in remembered state and
 * shows the sheet, whose content is chosen by the id. While the login sheet's login runs, a flag
 * shows the overlay; its result hides the sheet and opens the dialog.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.zensatec.cee.R
import com.zensatec.cee.view.home.BottomSheets.LoginRequired
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.appMenu.menuBottomSheets.CeeKerBottomSheet
import com.zensatec.cee.view.home.appMenu.menuBottomSheets.ShowErrorMessageInBottomSheet
import com.zensatec.cee.view.home.components.DynamicModal
import kotlinx.coroutines.launch

/**
 * The model defaults to the screen's HomeViewModel. The two callbacks are passed down to the pages
 * and to the login sheet.
 */
@Composable
fun AppMenu(
    model: HomeViewModel = viewModel(),
    onCloseDrawer: () -> Unit,
    onClickLoginWithPhone: () -> Unit
) {
    val navController = rememberAnimatedNavController()
    // With skipHalfExpanded set, show() opens the sheet fully and never stops at a half-expanded
    // state.
    val modalSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // observeAsState gives null until the LiveData emits, and that null is passed on to
    // appMenuNavBuilder as it is.
    val speedometerId = model.speedometerId.observeAsState()
    val cursorId = model.cursorId.observeAsState()
    
    var reportCounts by remember {
        mutableStateOf(0)
    }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once each time AppMenu enters composition. Until
    // getMyReportCount returns, sheet 1 shows a count of 0.
    LaunchedEffect(Unit){
        reportCounts = model.getMyReportCount()
    }
    var bottomSheetId by remember {
        // Picks the sheet content: 1 is the CeeKer sheet, 2 and 3 are message sheets, 4 is the
        // login sheet, and any other id renders an empty sheet. It starts at 1, so the hidden
        // sheet holds the CeeKer content before any page asks for another.
        mutableStateOf(1)
    }
    // Shared by sheets 2 and 3 and overwritten on every onClickBottomSheet call.
    var loginRequiredTitle by remember {
        mutableStateOf("")
    }
    var loginRequiredDescription by remember {
        mutableStateOf("")
    }
    // True from onClickLogin until onLoginResult. It alone controls the loading overlay.
    var btnLoginRequiredLoading by remember {
        mutableStateOf(false)
    }
    var showLoginRequiredModal by remember {
        mutableStateOf(false)
    }
    var loginRequiredModalTitle by remember {
        mutableStateOf("")
    }
    // Stays null until the first login result arrives and is passed to DynamicModal as it is.
    var loginRequiredModalDesc: String? by remember {
        mutableStateOf(null)
    }

    val loadingComposition =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_three_dot_loading))
    // isPlaying with IterateForever keeps the loop running even while the overlay is hidden.
    val loadingAnimationState =
        animateLottieCompositionAsState(composition = loadingComposition.value, isPlaying = true, restartOnPlay = false, speed = 1F, iterations = LottieConstants.IterateForever)
    
    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                when (bottomSheetId) {
                    // userInfo is read directly here, not observed, so the sheet shows the value
                    // present when it recomposes.
                    1 -> CeeKerBottomSheet(model.userInfo.value, reportCounts) {
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                    2 -> {
                        ShowErrorMessageInBottomSheet(
                            title = loginRequiredTitle,
                            description = loginRequiredDescription
                        ) {
                            coroutineScope.launch { modalSheetState.hide() }
                        }
                    }
                    // Same as sheet 2 but with a fixed icon; for example, a page calling
                    // onClickBottomSheet(3, t, d) gets this variant.
                    3 -> {
                        ShowErrorMessageInBottomSheet(
                            drawable = R.drawable.ic_isolation_mode,
                            title = loginRequiredTitle,
                            description = loginRequiredDescription
                        ) {
                            coroutineScope.launch { modalSheetState.hide() }
                        }
                    }
                    // On a result, the code clears the loading flag, stores the dialog text and
                    // shows the dialog, then hides the sheet in a coroutine, so the dialog does
                    // not wait for the sheet animation.
                    4 -> LoginRequired(
                        onClickLogin = {
                            btnLoginRequiredLoading = true
                        },
                        loginWithPhoneNumber = onClickLoginWithPhone,
                        onLoginResult = { title, description ->
                            btnLoginRequiredLoading = false
                            loginRequiredModalTitle = title
                            loginRequiredModalDesc = description
                            showLoginRequiredModal = true
                            coroutineScope.launch {
                                modalSheetState.hide()
                            }
                        },
                        navBarHeight = model.navigationBarHeight.value
                    )
                }
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        ) {
            // The "home" start route must be one that appMenuNavBuilder registers.
            AnimatedNavHost(navController = navController, startDestination = "home") {
                // The callback sets the title and description before the id, so the newly chosen
                // sheet never composes with old text. show() is a suspend call, so it is launched
                // in the remembered scope.
                appMenuNavBuilder(
                    onCloseDrawer = onCloseDrawer,
                    model = model,
                    navController = navController,
                    speedometerId = speedometerId.value,
                    cursorId = cursorId.value,
                    onClickBottomSheet = { id, title, description ->
                        loginRequiredTitle = title
                        loginRequiredDescription = description
                        bottomSheetId = id
                        coroutineScope.launch {
                            modalSheetState.show()
                        }
                    }
                )
            }
            // Declared after the nav host in the same content slot, so it draws above the pages.
            // Back only clears the flag, and accept does nothing.
            if (showLoginRequiredModal)
                DynamicModal(
                    icon = R.drawable.ic_cee_two,
                    title = loginRequiredModalTitle,
                    desc = loginRequiredModalDesc,
                    btnBackText = stringResource(id = R.string.btn_home_alert_done),
                    modifier = Modifier
                        .fillMaxWidth(0.49f),
                    clickBack = {
                        showLoginRequiredModal = false
                    },
                    clickAccept = {}
                )
        }
        // Loading overlay that swallows taps while login is in progress
        if (btnLoginRequiredLoading) Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xB2000000))
                .pointerInput(key1 = Unit) {
                    detectTapGestures(onTap = {})
                },
            contentAlignment = Alignment.Center
        ) {
            // The overlay is the last child of the outer Box, so it covers the bottom sheet as
            // well as the pages.
            LottieAnimation(
                composition = loadingComposition.value,
                progress = loadingAnimationState.value,
                modifier = Modifier.size(65.dp)
            )
        }
    }
}
