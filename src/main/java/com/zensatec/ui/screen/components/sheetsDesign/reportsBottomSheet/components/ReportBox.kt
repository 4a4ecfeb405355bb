/*
 * Draws a tappable tile from a ReportBoxData: a colored circular button wrapping an icon, a 10
 * spacer, then a label, stacked top-down and centered horizontally. The size parameters are plain
 * Ints turned into dp or sp, so the defaults give a 64 dp circle, a 36 dp icon and 12 sp text.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun ReportBox(data: ReportBoxData, size: Int = 64, iconSize: Int = 36, textSize: Int = 12) {
    Column(
        modifier = Modifier
            .noRippleClickable {
                data.onTap()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomButtonCircleShape(
            modifier = Modifier.size(size.dp),
            color = data.color,
            false,
        ) {
            Image(
                painter = painterResource(data.icon), contentDescription = "icon",
                modifier = Modifier.size(iconSize.dp)
            )
        }

        VerticalSpace(10)

        Text(
            text = stringResource(data.text),
            style = Resources.style.subTitleStyle.copy(fontSize = textSize.sp)
        )
    }
}
