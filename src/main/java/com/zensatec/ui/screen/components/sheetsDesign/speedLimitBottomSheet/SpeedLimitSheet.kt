/*
 * Renders a speed-limit picker: a handle bar, a title, a horizontal row of fixed speeds, an add
 * button and a dismiss link. The chosen speed lives only in local remembered state. Tapping a
 * SpeedBox updates that state and immediately reports the value through onSpeedSelected. Add calls
 * onAddTap, which takes no argument, and only once some speed has been picked. Callers therefore
 * need to keep the value they got from onSpeedSelected.
 */
package com.zensatec.ui.screen.components.sheetsDesign.speedLimitBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.sheetsDesign.speedLimitBottomSheet.components.SpeedBox
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun SpeedLimitSheet(
    onAddTap: () -> Unit,
    onDismissTap: () -> Unit,
    onSpeedSelected: (Int) -> Unit
) {
    // Eleven speeds, from 40 to 140 in steps of 10; their order here is the order shown in the
    // row.
    val speedLimitValue = listOf(40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140)
    // Null means nothing is picked yet; remember keeps the choice across recompositions, but it
    // starts over when the sheet leaves composition.
    var selectedSpeed by remember { mutableStateOf<Int?>(null) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpace(16)
        // The box has no explicit height, and the background is drawn before the padding, so the
        // bar is 36dp wide and about 3dp tall.
        Box(
            modifier = Modifier
                .background(
                    color = Resources.color.black.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(1.5.dp)
                .width(36.dp)
        )
        VerticalSpace(12)
        Text(
            text = stringResource(id = Resources.str.speedNotSpecified),
            textAlign = TextAlign.Center,
            style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
        )
        VerticalSpace(12)
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy( 12.dp),
            contentPadding = PaddingValues(horizontal = 10.dp)
        ) {
            // With key null, items are keyed by position, which holds because the list never
            // changes. For example, tapping index 2 sets selectedSpeed to 60, so only that box
            // gets selected = true and at most one box is highlighted.
            items(
                count = speedLimitValue.size,
                key = null,
                itemContent = { index ->
                    val speed = speedLimitValue[index]
                    val isSelected = selectedSpeed == speed

                    SpeedBox(speed = speed, selected = isSelected, onClick = {
                        selectedSpeed = speed
                        onSpeedSelected(speed)
                    }
                    )
                }
            )
        }

        VerticalSpace(32)
        CustomFilledButton(
            text = stringResource(Resources.str.add),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 24.dp),
            onClick = {
                // Adding is only possible once a speed has been picked
                if (selectedSpeed != null) {
                    // No speed is passed here; tapping add before any pick does nothing.
                    onAddTap()
                }
            }
        )
        VerticalSpace(6)
        // The clickable modifier comes after the padding, so the 24dp side margins are not part of
        // the touch area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 24.dp)
                .noRippleClickable(onClick = { onDismissTap() }),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = stringResource(id = Resources.str.dismiss),
                    style = Resources.style.profileText.copy(Resources.color.red)
                )
            }
        )
        // This space sits above the navigation-bar inset applied on the column.
        VerticalSpace(10)
    }
}
