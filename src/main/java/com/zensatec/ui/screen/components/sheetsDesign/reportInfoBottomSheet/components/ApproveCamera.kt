/*
 * Shows a camera-approval prompt with a rating subtitle and a yes/no choice drawn as two
 * ApproveBtn buttons in a row. The answer goes out through onTap as a Boolean: true from the green
 * like button, false from the red dislike button. The composable holds no state, so whatever
 * follows a choice is up to the caller.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun ApproveCamera(onTap: (Boolean) -> Unit) {
    // The 24 dp padding on each side plus the 10 dp spacer add up to the 58 dp that ApproveBtn
    // subtracts. On a 360 dp screen that gives 24 + 151 + 10 + 151 + 24 = 360, so the two buttons
    // exactly fill the width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(Resources.str.approveCamera),
            style = Resources.style.headlineStyle.copy(
                fontSize = 18.sp
            )
        )
        Text(stringResource(Resources.str.yourRating), style = Resources.style.titleStyle)
        VerticalSpace(16)

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ApproveBtn(
                Resources.drawable.like,
                stringResource(Resources.str.isThere),
                Resources.color.green) {
                // true is the "is there" answer.
                onTap(true)
            }
            HorizontalSpace(10)
            ApproveBtn(
                Resources.drawable.dislike,
                stringResource(Resources.str.notThere),
                Resources.color.red) {
                // false is the "not there" answer.
                onTap(false)
            }
        }

        VerticalSpace(20)

    }
}
