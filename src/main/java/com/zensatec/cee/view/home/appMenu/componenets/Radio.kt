/*
 * Draws a 22 dp circular radio indicator: a white disc with a 2.5 dp ring, plus a 12 dp filled dot
 * centred inside only when checked. The ring uses the accent colour when checked, so errorColor is
 * visible only while unchecked.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun radio( isChecked: Boolean, errorColor: Color = Color(0xFF707070)) {
        Box(
            modifier =
            Modifier.size(22.dp)
                .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(100.dp))
                .border(
                    BorderStroke(
                        width = 2.5.dp,
                        color = if (isChecked) Color(0xFF495CE8) else errorColor
                    ),
                    RoundedCornerShape(100.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The dot is centred by the outer contentAlignment. A 100 dp corner radius exceeds
            // half of both 22 dp and 12 dp, so each shape renders as a full circle.
            if(isChecked) {
                Box(
                    modifier = Modifier.size(12.dp)
                        .background(color = Color(0xFF495CE8), shape = RoundedCornerShape(100.dp))
                )
            }
        }
}
