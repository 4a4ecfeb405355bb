/*
 * Draws the volume_slash drawable as a 20dp icon, in an ARGB tint that differs from the one used
 * by NewReportViewDetailLambda6.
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
fun NewReportViewDetailLambda5() {
    Icon(
        painterResource(R.drawable.ic_volume_slash),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color(0xFF848484)
    )
}
