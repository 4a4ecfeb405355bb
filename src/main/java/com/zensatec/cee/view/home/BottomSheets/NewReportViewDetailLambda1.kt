/*
 * Draws the flash drawable as a 20dp icon tinted with the theme color blurple, which is imported
 * from the shared UI resources.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R
import com.zensatec.ui.resources.theme.blurple

@Composable
fun NewReportViewDetailLambda1() {
    Icon(
        painterResource(R.drawable.ic_flash),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = blurple
    )
}
