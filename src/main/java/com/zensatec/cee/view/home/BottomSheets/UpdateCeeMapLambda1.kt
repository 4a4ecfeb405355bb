/*
 * Draws the Material filled Close vector icon.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
fun UpdateCeeMapLambda1() {
    androidx.compose.material.Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = ""
    )
}
