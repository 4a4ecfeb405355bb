/*
 * Draws a round, coloured icon button centred in a 78 dp circular frame and can lay a count badge
 * over its top-right corner. The badge is a white circle with a red ring and the number in red.
 * With no arguments it shows the camera drawable in blurple with a count of 60.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources

@Composable
fun IconSpeed(
    count: Int = 60,
    icon: Int = Resources.drawable.camera,
    color: Color = Resources.color.blurple,
    hideBadge: Boolean = false
) {
    // The frame is clipped to a circle, so any child that reaches past its round edge is cut off.
    // TopStart is only the fallback alignment, because both children set their own.
    Box(modifier = Modifier.size(78.dp).clip(CircleShape), contentAlignment = Alignment.TopStart) {
        CustomButtonCircleShape(
            Modifier.size(46.dp).align(Alignment.Center), color = color, false
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = Modifier.size(26.dp),
                tint = Resources.color.white
            )
        }

        // Badge with the count, hidden for 0, -1 or when requested
        if (count != 0 && count != -1 && !hideBadge) {
            // Padding comes before border and size, so the 8 dp gap stays outside the ring. The
            // red ring and the white fill then share the same 30 dp circle.
            Box(modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp)
                .border(
                    width = 3.5.dp,
                    color = Resources.color.red,
                    shape = CircleShape
                )
                .size(30.dp)
                .background(
                    color = Resources.color.white,
                    shape = CircleShape
                ), contentAlignment = Alignment.Center
            ) {
                // The raw Int is printed, so a negative count other than -1, or a count with
                // several digits, appears as is inside the 30 dp circle at 10 sp.
                Text(
                    text = "$count", color = Resources.color.red, fontSize = 10.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
