/*
 * Draws one tappable row of the help list: the question text, a right-arrow icon at the end, and a
 * divider underneath. The whole 65 dp row, inset horizontally by 20, calls onTap without a ripple.
 */
package com.zensatec.ui.screen.menu.settings.help.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.horizontalPadding
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun HelpQuestionItem(question: String, onTap: () -> Unit) {
    Column {
        VerticalSpace(6)
        Row(
            modifier = Modifier
                .height(65.dp)
                .horizontalPadding(20)
                .noRippleClickable(onTap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is capped at 90 percent of the row's width, which leaves room for the
            // arrow.
            Text(
                text = question,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = Resources.color.black,
                fontSize = 18.sp
            )
            // The weighted spacer takes whatever width remains after the text and the icon are
            // measured, which pushes the arrow to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "right arrow",
                tint = Resources.color.darkGrey
            )
        }
        VerticalSpace(10)
        // The divider sits outside the clickable row, so tapping it does nothing.
        HorizontalDivider(
            color = Resources.color.lightGrey
        )
    }
}
