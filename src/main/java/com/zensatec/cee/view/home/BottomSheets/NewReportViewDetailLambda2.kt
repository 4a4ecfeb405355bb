/*
 * Draws the share drawable as a 20dp icon tinted with the theme color red from the shared UI
 * resources.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R
import com.zensatec.ui.resources.theme.red

@Composable
fun NewReportViewDetailLambda2() {
    Icon(
        painterResource(R.drawable.ic_share),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = red
    )
}
