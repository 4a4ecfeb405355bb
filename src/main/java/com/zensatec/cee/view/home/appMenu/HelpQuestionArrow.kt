/*
 * Draws an 18 dp grey arrow icon for a help question, pointing down when expanded and otherwise
 * pointing right, turned by the given rotation angle.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R

@Composable
private fun HelpQuestionArrow(
    expanded: Boolean,
    rotate: Float
) {
    if (expanded) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp),
            tint = Color(0xff707070)
        )
    } else {
        // Only this branch applies rotate, so the angle has no effect while the question is
        // expanded.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .rotate(rotate),
            tint = Color(0xff707070)
        )
    }
}
