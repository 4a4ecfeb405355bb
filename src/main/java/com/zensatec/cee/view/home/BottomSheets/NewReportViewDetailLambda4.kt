/*
 * Draws the pen drawable as a 20dp icon, tinted with the ARGB literal shared with
 * NewReportViewDetailLambda3 and 6.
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
fun NewReportViewDetailLambda4() {
    Icon(
        painterResource(R.drawable.ic_pen),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color(0xFF495CE8)
    )
}
