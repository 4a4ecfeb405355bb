/*
 * Shows the SubscriptionPlan screen as a navigation destination and connects its callbacks to
 * state shared with the app menu. Going back pops the navigation back stack. Reporting an error
 * writes the title and description into the shared message states, sets the sheet id, and then
 * opens the modal bottom sheet from the supplied coroutine scope.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class AppMenuSubscriptionPlanContent28(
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
        it: NavBackStackEntry
    ) {
        // show() suspends, so it runs in a launched coroutine. The state is written before that
        // coroutine starts, so the sheet opens with the new text and id already set.
        SubscriptionPlan(
            navigateBack = {
                navController.popBackStack()
            },
            openErrorMessageBottomSheet = { title, description ->
                titleErrorMessage.value = title
                descriptionErrorMessage.value = description
                bottomSheetId.value = 2
                coroutineScope.launch { modalSheetState.show() }
            }
        )
    }
}
