/*
 * Shows the themes screen and wires its callbacks to navigation, the view model and a modal bottom
 * sheet whose state the caller shares. The selected speedometer and cursor IDs arrive as State and
 * are read on each composition, while the lists of choices come from the view model's user info.
 * The visit callback writes the shared title, description and sheet ID states first and only then
 * launches the sheet's show on the given coroutine scope.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zensatec.cee.model.UserNew
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes State holders rather than plain values, so each composition reads their current contents.
 */
internal class ThemesRoute(
    private val speedometerID: State<String?>,
    private val cursorID: State<String?>,
    private val model: HomeViewModel,
    private val navController: NavHostController,
    private val titleErrorMessage: MutableState<String>,
    private val descriptionErrorMessage: MutableState<String>,
    private val bottomSheetId: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
    ) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Both IDs are force-unwrapped and userInfo is cast to UserNew, so composing this route
        // needs non-null IDs and a UserNew, or it throws; saving a cursor also reruns
        // initLocationComponent after saveCursorId.
        themes(
            speedometerId = speedometerID.value!!,
            cursorId = cursorID.value!!,
            goBackToSettingsScreen = { navController.popBackStack() },
            goToSubscriptionPlanScreen = { navController.navigate("subscriptionPlan") },
            ceedometers = (model.userInfo.value as UserNew).ceedometers,
            cursors = (model.userInfo.value as UserNew).cursor,
            onVisitUsClick = {
                titleErrorMessage.value = "We are participants in HITEX"
                descriptionErrorMessage.value = "Visit us at HITEX and enjoy the many gifts we have prepared for you."
                bottomSheetId.value = 3
                coroutineScope.launch { modalSheetState.show() }
            },
            onSaveCursorId = {
                model.saveCursorId(it)
                model.initLocationComponent()
            },
            onSaveSpeedometerId = {
                model.saveSpeedometerId(it)
            }
        )
    }
}
