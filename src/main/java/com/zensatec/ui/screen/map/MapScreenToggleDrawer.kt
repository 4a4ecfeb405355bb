/*
 * Notifies the listener first, then opens the drawer if it is closed and closes it otherwise.
 */
package com.zensatec.ui.screen.map

import androidx.compose.material3.DrawerState

internal suspend fun toggleDrawer(
    interactionListener: MapInteractionListener,
    drawerState: DrawerState
) {
    interactionListener.showDrawer()
    if (drawerState.isClosed) drawerState.open() else drawerState.close()
}
