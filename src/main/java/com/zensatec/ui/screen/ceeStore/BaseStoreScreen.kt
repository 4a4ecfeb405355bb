/*
 * Hosts the store. BaseStoreScreen collects the view model's state and one-shot effects, handles
 * going back and logging errors, then passes the state and the view model (as
 * BaseStoreInteractionListener) to the content. The content shows a scaffold whose bars and tab
 * body follow state.index. When isShowAlert is set, a modal chosen by state.alertIndex is drawn on
 * top. User actions go back through the listener, so the view model can change the state that
 * drives this tree.
 */
package com.zensatec.ui.screen.ceeStore

import android.util.Log

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.components.customBottomBar
import com.zensatec.ui.screen.ceeStore.components.customTopAppBar
import com.zensatec.ui.screen.ceeStore.components.scanner.Scanner
import com.zensatec.ui.screen.ceeStore.screens.CeeStoreScreen
import com.zensatec.ui.screen.ceeStore.screens.SparksScreen
import com.zensatec.ui.screen.ceeStore.screens.ThemesScreen
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.LoadingOverlay
import com.zensatec.ui.screen.components.alertsDesign.AlertMessage
import com.zensatec.ui.screen.components.alertsDesign.ConfirmationAlert
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

/**
 * Log tag for errors that arrive as OnError effects.
 */
private const val TAG = "BaseStoreScreen"

@Composable
fun BaseStoreScreen(
    navController: NavController,
    model: BaseStoreViewModel = hiltViewModel()

) {
    // Recomposes whenever the view model's state flow emits a new BaseStoreUiState.
    val state by model.state.collectAsState()
    // The effect is nullable, and nothing is handled until one has been emitted.
    val effect by collectEffectsAsState(model.effect)

    // ToPreviousScreen pops the back stack with navigateUp. OnError is only logged and shows the
    // user nothing.
    effect?.let { currentEffect ->
        Listen(currentEffect) { mEffect ->
            when (mEffect) {
                is BaseStoreEffect.ToPreviousScreen -> navController.navigateUp()
                is BaseStoreEffect.OnError -> {
                    mEffect.e.let {
                        Log.e(TAG, "BaseStoreScreen: ", it)
                    }
                }
            }
        }
    }

    // The view model itself is the listener, so the content depends only on the interface.
    BaseStoreScreenContent(state, model)
}

@Composable
private fun BaseStoreScreenContent(
    state: BaseStoreUiState,
    listener: BaseStoreInteractionListener
) {
    // The bar helpers are called here with state and listener, and their results fill the top and
    // bottom bar slots.
    Scaffold(
        topBar = customTopAppBar(state, listener),
        bottomBar = customBottomBar(state, listener),
        containerColor = Resources.color.white
    ) {
        // padding(it) applies the Scaffold's inner padding so the tab body is not drawn under the
        // bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopCenter
        ) {


            // While loading, the body stays empty and only the overlay at the end is visible.
            if (!state.isLoading) {
                // 0 shows themes, 1 the store and 2 sparks. Any other index leaves the body empty.
                when (state.index) {
                    0 -> {
                        ThemesScreen(state, listener)
                    }

                    1 -> {
                        CeeStoreScreen(state, listener)
                    }

                    2 -> {
                        SparksScreen(state, listener)
                    }
                }
            }

        }

    }
    // The alert sits outside the Scaffold and after it, so it appears above the store content. Its
    // image and body both depend on alertIndex.
    if (state.isShowAlert) {
        // Only the scanner alert (index 2) closes on dismiss. The others stay open until their own
        // button is tapped.
        CustomAlert(
            image = when (state.alertIndex) {
                // Indexes 3 to 5 and any unknown value reuse the welcome image.
                0 -> Resources.drawable.ceeFaceWelcome
                1 -> Resources.drawable.insufficient
                2 -> Resources.drawable.scanner
                else -> Resources.drawable.ceeFaceWelcome
            },
            onDismiss = {
                if (state.alertIndex == 2) listener.isShowAlert(false)
            },
            content = {
                when (state.alertIndex) {
                    // Yes hands off to setPurchase without hiding the alert here. No closes it.
                    0 -> ConfirmationAlert(
                        messageId = Resources.str.purchaseStyle,
                        yesTap = { listener.setPurchase() },
                        noTap = { listener.isShowAlert(false) })

                    1 -> AlertMessage(
                        titleRes = Resources.str.insufficientFunds,
                        messageRes = Resources.str.purchaseThisItem,
                        buttonRes = Resources.str.ok,
                        onTap = { listener.isShowAlert(false) }
                    )

                    // Scanner receives the whole listener rather than a single callback.
                    2 -> Scanner(listener)
                    // Indexes 3 to 5 are one-button messages that only close the alert. An index
                    // above 5 shows the image with an empty body.
                    3 -> AlertMessage(
                        titleRes = Resources.str.yay,
                        messageRes = Resources.str.reward,
                        buttonRes = Resources.str.close,
                        onTap = { listener.isShowAlert(false) }
                    )

                    4 -> AlertMessage(
                        titleRes = Resources.str.sorry,
                        messageRes = Resources.str.beenUsed,
                        buttonRes = Resources.str.ok,
                        onTap = { listener.isShowAlert(false) }
                    )

                    // Uses R.string directly, unlike the other alerts, which use Resources.str.
                    5 -> AlertMessage(
                        titleRes = R.string.congratulations,
                        messageRes = R.string.you_have_participated_in_the_giveaway,
                        buttonRes = Resources.str.ok,
                        onTap = { listener.isShowAlert(false) }
                    )

                }

            }
        )

    }
    // Shown while either an ad or the store data is loading. It is drawn last, so it covers the
    // scaffold and any alert.
    LoadingOverlay(state.isAdLoading || state.isLoading)
}
