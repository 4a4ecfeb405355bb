/*
 * Draws the close drawable as a 20dp icon with a fixed ARGB tint, used as the first RemoveAds
 * slot.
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
fun RemoveAdsLambda1() {
    Icon(
        painterResource(R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color(0xFFB9B9B9)
    )
}
