/*
 * Supplies the map screen's navigation-drawer content by rendering MenuScreen and routing its
 * callbacks through the shared coroutine scope: the sign-up callback shows the bottom sheet, and
 * the trailing lambda toggles the drawer.
 */
package com.zensatec.ui.screen.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zensatec.ui.screen.menu.MenuScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MapScreenContentDrawerSheet(
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val drawerState: DrawerState
) {

    @Composable
    fun ColumnScope.ModalDrawerSheetContent() {
        MenuScreen(
            navController,
            onShowSignUpSheet = { scope.launch { sheetState.show() } }
        ) {
            scope.launch {
                // open() and close() suspend while the drawer animates, so they must run inside
                // scope.launch.
                if (drawerState.isClosed) drawerState.open() else drawerState.close()
            }
        }
    }
}
