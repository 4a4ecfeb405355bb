/*
 * Shows a white rounded card that tells the user they are inside a reported zone, with an icon and
 * accent colour chosen from a numeric report type. On every composition, a `when` block writes the
 * drawable and colour for the given `reportType` into remembered state, which the card then reads.
 * The card can be dismissed in two ways: by tapping the close icon, or by dragging left. Both call
 * `onClose`.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun InsideReportToast(
    reportType: Int,
    speedLimit: Int?,
    onClose: () -> Unit
) {

    // These states are remembered, so if `reportType` is outside 1 to 6 they keep the values last
    // written. On first composition those are white and the `cee` drawable.
    val color = remember { mutableStateOf(Color.White) }
    val spinnerTextColor = remember { mutableStateOf(Color.White) }
    val iconVector = remember { mutableStateOf(R.drawable.cee) }
    val actionSheetValue = remember { mutableStateOf("") }
    // `pointerInput(Unit)` below never restarts its gesture coroutine. Reading `onClose` through
    // this updated state makes a swipe call the latest lambda passed in, not the one captured on
    // first composition.
    val currentOnClose = rememberUpdatedState(onClose)

    // Types 1, 5 and 6 share the same blue and differ only in icon and label. Types 2, 3 and 4
    // each get their own colour.
    when (reportType) {
        1 -> {
            color.value = Color(0xFF495CE8)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_camera_fab
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_roadCam)
        }

        2 -> {
            color.value = Color(0xFFF27D28)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_carcrash
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_carCrash)
        }

        3 -> {
            color.value = Color(0xFF36B5FF)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_new_police
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_police)
        }

        4 -> {
            color.value = Color(0xFF1ED2AF)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_new_construction
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_construction)
        }

        5 -> {
            color.value = Color(0xFF495CE8)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_static_camera
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_staticCam)
        }

        6 -> {
            color.value = Color(0xFF495CE8)
            spinnerTextColor.value = Color(0xFFAAAAAA)
            iconVector.value = R.drawable.ic_point_to_point_camera
            actionSheetValue.value =
                stringResource(R.string.btn_home_report_action_sheet_p2pCam)
        }

    }

    Box(
        modifier = Modifier
            .wrapContentSize()
            .pointerInput(Unit) {
                // Swiping left dismisses the toast
                detectDragGestures { _, dragAmount ->
                    if (dragAmount.x < -30) {
                        currentOnClose.value()
                    }
                }
            }
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card takes 80% of the available width and a fixed 62dp height. Its border and
            // the close icon's tint stay blue for every report type.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.80f)
                    .height(62.dp)
                    .background(Color.White, shape = RoundedCornerShape(15.dp))
                    .border(
                        width = 1.5.dp,
                        shape = RoundedCornerShape(15.dp),
                        color =  Color(0xFF495CE8)
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Inside a Row, each `fillMaxWidth` fraction applies to the width still left for
                // that child. For example, with 300 px inside the padding, the icon box gets 54
                // px, the text box gets 90% of the remaining 246 px (about 221 px), and the close
                // box fills the last 25 px or so.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.18f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // Receives the drawable and accent colour chosen in the `when` block, plus the
                    // optional speed limit, unchanged from the caller.
                    ReportIconWithSpeedLimit(
                        iconVector.value,
                        speedLimit,
                        color.value
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.90f)
                        .fillMaxHeight()
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ){
                    // The label text is the same for every report type. It takes 85% of its box's
                    // width after the box's 10dp side padding.
                    Text(
                        text = stringResource(R.string.lbl_home_bottom_toast_inside_zone),
                        modifier = Modifier
                            .fillMaxWidth(0.85f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The tap target is the icon plus its 5dp padding. Unlike the swipe, it passes
                    // `onClose` directly, because `clickable` picks up the new lambda on
                    // recomposition.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(onClick = onClose)
                            .padding(5.dp),
                        tint = Color(0xFF495CE8)
                    )
                }

            }
            // This spacer adds 155dp of empty space under the card inside the wrapped Box. As a
            // result, the card sits that far above the bottom edge of this composable's bounds.
            Spacer(modifier = Modifier.height(155.dp))
        }
    }
}
