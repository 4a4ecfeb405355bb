/*
 * Shows an add button whose tap only flips one of two caller-owned flags, the limit dialog or the
 * add-car bottom sheet, so the caller must observe them.
 */
package com.zensatec.ui.screen.menu.fines

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.R

@Composable
fun RowScope.AddCarNavigationIcon(
    state: FinesUiState,
    showLimitReachedDialog: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>
) {
    IconButton(onClick = {
        if (state.carRegistrations.size >= state.userCarLimit) {
            showLimitReachedDialog.value = true
        } else {
            showBottomSheet.value = true
        }
    }) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_add),
            contentDescription = "Add Car Icon",
        )
    }
}
