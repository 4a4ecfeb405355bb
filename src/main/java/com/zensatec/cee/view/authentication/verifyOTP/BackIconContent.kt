/*
 * Draws a full-width row, padded 20dp, with an 18dp grey left-arrow icon at its start, and tapping
 * the icon pops the given NavController's back stack through popBackAction.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.zensatec.cee.R

@Composable
fun backIconContent(
    navController: NavController
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .clickable(onClick = popBackAction(
                    navController
                )),
            tint = Color(0xFFA7A7A7)
        )
    }
}
