/*
 * Draws the refresh_circle drawable as a 20dp icon, tinted with the same ARGB literal as
 * NewReportViewDetailLambda4 and 6.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R

@Composable
fun NewReportViewDetailLambda3() {
    Icon(
        painterResource(R.drawable.refresh_circle),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color(0xFF495CE8)
    )
}
