/*
 * Draws the side menu's top bar, whose only visible control is the close icon. The title is empty,
 * and the actions come from the empty TopAppBarMenuSlots.actions.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.menu.MenuInteractionListener

/**
 * Top bar of the side menu: a close button that closes the drawer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarMenu(
    interactionListener: MenuInteractionListener,
    onClose: () -> Unit
) {
    // The click calls onPrevious first and then onClose, so the listener sees the event before the
    // caller closes the drawer.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = {
                interactionListener.onPrevious()
                onClose()
            }) {
                // The icon has an empty contentDescription and uses the black resource tint.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    tint = Resources.color.black
                )
            }
        },
        actions = TopAppBarMenuSlots.actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Resources.color.white)
    )
}
