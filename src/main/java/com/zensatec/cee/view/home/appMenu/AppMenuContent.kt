/*
 * Renders the app menu destination. It routes system back presses to a back action built from the
 * drawer close callback. It then passes the menu composable two sheet actions built over the same
 * sheet id state, coroutine scope and modal sheet state. Because both actions hold the same
 * MutableState, a value written by one is what the other sees.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.components.menu
import kotlinx.coroutines.CoroutineScope

internal class AppMenuContent(
    private val onCloseDrawer: () -> Unit,
    private val model: HomeViewModel,
    private val navController: NavHostController,
    private val bottomSheetId: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // Keying remember on onCloseDrawer keeps one back action across recompositions and
        // rebuilds it only when a different close callback arrives.
        val onBack = remember(onCloseDrawer) { AppMenuBackAction(onCloseDrawer) }
        // Enabled unconditionally, so while this destination is composed, back presses go to
        // onBack instead of the default back handling.
        BackHandler(
            enabled = true,
            onBack = onBack,
        )
        // Unlike onBack, both sheet actions are created anew on each recomposition.
        menu(
            model,
            onCloseDrawer,
            navController,
            SheetSelectAction(
                bottomSheetId = bottomSheetId,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState
            ),
            OpenBottomSheetAction(
                bottomSheetId = bottomSheetId,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState
            )
        )
    }
}
