/*
 * Shows a bottom sheet where the user picks one of seven fixed speed limits from a horizontally
 * scrolling row of cards, then confirms or cancels. `speedLimit` builds the list of limits, keeps
 * the id of the tapped card in remembered state, and scrolls the row once when it first appears.
 * Confirming reads the value of the selected entry and passes it to `onSelectedSpeed`, then calls
 * `onDismiss`. Cancelling only calls `onDismiss`. Cards are selected by id, and that id is also
 * used as an index into the list, so each entry's id must match its position.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import kotlinx.coroutines.launch

/**
 * Renders the sheet. `onSelectedSpeed` receives the km/h value of the chosen entry (for example
 * 80), never its id. `onDismiss` runs right after that, or on its own when the user cancels.
 */
@Composable
fun speedLimit(onSelectedSpeed: (Int) -> Unit, onDismiss: () -> Unit) {


    // The list is not remembered, so it is rebuilt on every recomposition; it stays the same
    // because every entry is constant. Ids run 0 to 6 in insertion order, matching list positions,
    // which the confirm button relies on. The `unit` field is left empty because the card prints a
    // fixed label instead.
    val speedLimits = ArrayList<SpeedLimits>()
    speedLimits.add(
        SpeedLimits(
            id = 0,
            value = 30,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 1,
            value = 40,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 2,
            value = 50,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 3,
            value = 60,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 4,
            value = 80,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 5,
            value = 100,
            unit = ""
        )
    )
    speedLimits.add(
        SpeedLimits(
            id = 6,
            value = 110,
            unit = ""
        )
    )

    // Used to make each card a quarter of the screen width, so a 360 dp screen gives 90 dp cards
    // plus 10 dp gaps, and the rest of the row is reached by scrolling.
    val configuration = LocalConfiguration.current

    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // Holds the id of the selected card. The value -1 means nothing is selected yet, which keeps
    // the confirm button disabled. Because it uses `remember` rather than `rememberSaveable`, the
    // selection is lost if the activity is recreated.
    var speedLimit = remember { mutableStateOf(-1) }

    // Animate the scroll of the card row once on first composition
    LaunchedEffect(Unit) {
        // Moves the shared scroll state toward 1550 pixels over 2000 ms, fast at the start and
        // slow at the end. The row cannot scroll past its own maximum, so on wide screens the
        // motion stops at the last card.
        scope.launch {
            scrollState.animateScrollTo(
                1550,
                animationSpec = tween(2000, easing = FastOutSlowInEasing)
            )
        }
    }

    // The sheet takes 48% of the available height and has rounded top corners only, so it sits
    // flush against the bottom edge.
    Column(
        Modifier
            .fillMaxHeight(0.48f)
            .fillMaxWidth()
            .background(
                Color.White,
                RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            ),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.2f),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {

            Text(
                stringResource(R.string.lbl_speedlimit_sheet_title),
                Modifier
                    .fillMaxWidth(0.6f),
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
        }

        // Bound to the same `scrollState` as the launched animation, so that animation scrolls
        // this row of cards.
        Row(
            Modifier
                .horizontalScroll(scrollState)
                .fillMaxWidth()
                .fillMaxHeight(0.45f),
            Arrangement.Start,
            Alignment.Top
        ) {
            speedLimits.forEach {
                // Each card draws a blue border when its id equals the selected id and a light
                // gray border otherwise. The border recolours on its own because it reads the
                // state value.
                Box(
                    Modifier
                        .pointerInput(Unit) {
                            // A tap stores this card's id. Tapping the selected card again leaves
                            // it selected, so the only way to clear the selection is to close the
                            // sheet.
                            detectTapGestures(
                                onTap = { _ ->
                                    speedLimit.value = it.id
                                }
                            )
                        }
                        .width((configuration.screenWidthDp / 4).dp)
                        .fillMaxHeight()
                        .background(
                            Color.White,
                            RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (it.id == speedLimit.value) Color(0xFF495CE8) else Color.LightGray,
                            shape = RoundedCornerShape(20.dp),
                        ),
                    Alignment.Center
                ) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(bottom = 20.dp),
                        Arrangement.SpaceBetween,
                        Alignment.CenterHorizontally
                    ) {
                        Column(
                            Modifier
                                .fillMaxHeight(0.9f)
                                .padding(vertical = (10.dp)),
                            Arrangement.SpaceBetween,
                            Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(R.string.lbl_speedlimit_sheet_card_title),
                                Modifier
                                    .fillMaxWidth(0.8f),
                                textAlign = TextAlign.Center,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W700
                            )
                            // Shows the numeric limit in large red bold text, like a road sign.
                            Text(
                                it.value.toString(),
                                Modifier
                                    .fillMaxWidth(0.8f),
                                textAlign = TextAlign.Center,
                                fontSize = 24.sp,
                                color = Color.Red,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The unit label is fixed here and does not come from the entry's `unit`
                        // field.
                        Text(
                            "Km/h",
                            Modifier
                                .fillMaxWidth(0.8f),
                            textAlign = TextAlign.Center,
                            fontSize = 12.sp
                        )
                    }
                }

                Spacer(
                    Modifier
                        .width(10.dp)
                )
            }
        }

        Spacer(
            Modifier
                .height(30.dp)
        )

        Row(
            Modifier
                .fillMaxWidth(0.9f),
            Arrangement.Start,
            Alignment.Top
        ) {
            // The button is enabled only after a card has been tapped. The click handler checks
            // `speedLimit.value > -1` again before it indexes the list.
            Button(
                onClick = {
                    if (speedLimit.value > -1) {
                        // Looks up the entry by using the selected id as a list index. Selecting
                        // id 4 reads `speedLimits[4]` and passes 80 to the caller.
                        onSelectedSpeed(speedLimits[speedLimit.value].value)
                        // Runs only after the value has been reported, so the caller receives the
                        // speed before the sheet is asked to close.
                        onDismiss()
                    }
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = speedLimit.value > -1,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF495CE8),
                    disabledBackgroundColor = Color.LightGray,
                    disabledContentColor = Color.DarkGray
                )
            ) {
                Text(
                    stringResource(R.string.lbl_speedlimit_sheet_btn),
                    fontSize = 16.sp
                )
            }
        }

        Spacer(
            Modifier
                .height(10.dp)
        )

        Row(
            Modifier
                .fillMaxWidth(),
            Arrangement.Center,
            Alignment.Top
        ) {
            // Closes the sheet without calling `onSelectedSpeed`, so the caller's current speed
            // limit is left as it was.
            TextButton(
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(
                        stringResource(R.string.lbl_cancel),
                        Modifier.fillMaxWidth(),
                        color = Color.Gray,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }

    }

}

/**
 * Previews the sheet with empty callbacks. In the preview, tapping a card still moves the
 * highlight, but the confirm and cancel buttons have no effect.
 */
@Composable
@Preview
fun SpeedLimitPreview() {
    speedLimit({}, {})
}
