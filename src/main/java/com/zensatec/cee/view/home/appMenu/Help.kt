/*
 * Renders a help screen with a header and back button above a scrollable list of twenty
 * question-and-answer items whose answers expand and collapse on tap. Each composition rebuilds
 * the item list from string resources, but each item's expanded flag is remembered state, so open
 * answers persist across recompositions. Tapping an item or its arrow flips that flag, which shows
 * or hides the answer and crossfades the arrow to its other rotation. The screen is left only
 * through onClickBack, called from the header button or from a rightward drag. Arrow rotations
 * come from the layout direction, so icons turn correctly in right-to-left layouts.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.model.HelpQuestionModel

/**
 * Gives its caller only the onClickBack callback; all expand state is held inside, one remembered
 * flag per item.
 */
@Composable
fun help(
    onClickBack: () -> Unit
) {
    // Used only to resolve strings. getString runs on every recomposition, so titles and answers
    // follow the current resources.
    val context = LocalContext.current
    // A plain list, not remembered: it is rebuilt on every recomposition, and only the
    // MutableState objects inside it survive. Compose matches each remember call by its position
    // in the composition, so these list.add calls must run unconditionally and in a fixed order.
    // Putting one behind a condition, or in a loop whose count varies, would hand items each
    // other's expanded state.
    val list = ArrayList<HelpQuestionModel>()
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q1),
            discreption = context.getString(R.string.q_and_a_help_a1),
            isExpanded = remember {
                // Every item starts collapsed. Later recompositions return this same state object,
                // so a toggle from a tap persists.
                mutableStateOf(false)
            }
        )
    )
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q2),
            discreption = context.getString(R.string.q_and_a_help_a2),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q3),
            discreption = context.getString(R.string.q_and_a_help_a3),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q4),
            discreption = context.getString(R.string.q_and_a_help_a4),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q5),
            discreption = context.getString(R.string.q_and_a_help_a5),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q6),
            discreption = context.getString(R.string.q_and_a_help_a6),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q7),
            discreption = context.getString(R.string.q_and_a_help_a7),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q8),
            discreption = context.getString(R.string.q_and_a_help_a8),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q9),
            discreption = context.getString(R.string.q_and_a_help_a9),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q10),
            discreption = context.getString(R.string.q_and_a_help_a10),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q11),
            discreption = context.getString(R.string.q_and_a_help_a11),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q12),
            discreption = context.getString(R.string.q_and_a_help_a12),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q13),
            discreption = context.getString(R.string.q_and_a_help_a13),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q14),
            discreption = context.getString(R.string.q_and_a_help_a14),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q15),
            discreption = context.getString(R.string.q_and_a_help_a15),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q16),
            discreption = context.getString(R.string.q_and_a_help_a16),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )
    // Same pattern as the items above, with the remember block written on one line. It behaves the
    // same way.
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q17),
            discreption = context.getString(R.string.q_and_a_help_a17),
            isExpanded = remember{ mutableStateOf(false) }
        )
    )
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q18),
            discreption = context.getString(R.string.q_and_a_help_a18),
            isExpanded = remember{ mutableStateOf(false) }
        )
    )
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q19),
            discreption = context.getString(R.string.q_and_a_help_a19),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )
    // Last of the twenty items. The order of these calls is the order the items appear on screen.
    list.add(
        HelpQuestionModel(
            title = context.getString(R.string.q_and_a_help_q20),
            discreption = context.getString(R.string.q_and_a_help_a20),
            isExpanded = remember {
                mutableStateOf(false)
            }
        )
    )

    // Despite its name, this holds the layout direction as an Int read from the Android
    // Configuration, not a locale.
    val locale = LocalConfiguration.current.layoutDirection
    // The Int is compared with the ordinal of the Compose enum, so RTL gives 180f and LTR gives
    // 0f. The back arrow drawable is shown as drawn in LTR and turned half a turn in RTL.
    val degrees = if (locale == LayoutDirection.Rtl.ordinal) 180f else 0f

    // pointerInput is keyed on Unit, so recomposition does not restart the gesture block. The
    // block keeps the onClickBack it captured when it first ran.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Swiping towards the end closes the screen
                var handled = false
                // onDragStart clears the flag, so each new swipe can trigger once again. A drag
                // starts only after the movement passes the touch slop, so a plain tap never
                // reaches onClickBack here.
                detectDragGestures(
                    onDragStart = { handled = false },
                    onDrag = { pointerInputChange: PointerInputChange, dragAmount: Offset ->
                        val (x, _) = dragAmount
                        if (x > 0 && !handled) {
                            // onDrag fires for every movement event, so a flag lets one swipe
                            // call onClickBack only once. dragAmount is in screen pixels, so any
                            // rightward movement counts, even a mostly vertical drag, in either
                            // layout direction.
                            handled = true
                            // Runs inside the gesture coroutine while the drag is still in
                            // progress, before the finger is lifted.
                            onClickBack()
                        }
                    }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header bar: a fixed 85dp white strip with only its bottom corners rounded by 15dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    detectTapGestures(onTap = {
                    })
                }
                .height(85.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 15.dp,
                        bottomStart = 15.dp
                    )
                )
                .background(Color(0xFFffffff))
                .padding(horizontal = 0.dp, vertical = 25.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The title is a literal rather than a string resource, so it reads the same in every
            // language.
            Text(
                text = "Help Center",
                color = Color(0xFF000000),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // This box fills the header and aligns its content to the start edge. The back button
            // therefore sits on the start side of the centred title in both layout directions.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Calls the same callback as the swipe. The padding places it 12dp from the start
                // edge and lifts it 8dp.
                IconButton(
                    onClick = onClickBack,
                    modifier = Modifier.padding(start = 12.dp, bottom = 8.dp)
                ) {
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .rotate(degrees),
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = "",
                        tint = Color.Gray
                    )
                }
            }
        }

        // Body: scrolls vertically within the remaining height, with 12dp of side padding around
        // the items.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .background(Color(0xFFffffff))
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = {

                    })
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // One block per item, in list order. Each block reads only its own isExpanded state,
            // so toggling one item leaves the other flags alone.
            list.forEach { helpQuestionModel ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Tapping anywhere in the item flips its flag, the same toggle the
                            // arrow button runs. The block is keyed on Unit, so it keeps the model
                            // from its first run. That model's isExpanded is the same remembered
                            // state object, so the handler still acts on the right item.
                            detectTapGestures(onTap = {
                                helpQuestionModel.isExpanded.value =
                                    !helpQuestionModel.isExpanded.value
                            })
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each item draws a divider above itself, so every pair of neighbouring items
                    // is separated by exactly one line.
                    Divider(
                        thickness = 1.dp,
                        startIndent = 0.dp,
                        color = Color(0xFFD9D9D9)
                    )
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The title takes 90% of the row width. SpaceBetween pushes the arrow into
                        // the remaining space at the end.
                        Text(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            text = helpQuestionModel.title,
                            fontWeight = FontWeight.Bold
                        )

                        IconButton(
                            onClick = {
                                helpQuestionModel.isExpanded.value =
                                    !helpQuestionModel.isExpanded.value
                            }
                        ) {
                            // When the flag changes, Crossfade fades between the two arrow
                            // rotations instead of snapping from one to the other.
                            Crossfade(
                                targetState = helpQuestionModel.isExpanded.value,
                                content = { expanded ->
                                    Icon(
                                        modifier = Modifier
                                            .size(20.dp)
                                            .rotate(
                                                if (expanded) {
                                                    // Expanded uses the same angle as the back arrow: 0
                                                    // in LTR and 180 in RTL.
                                                    degrees
                                                } else {
                                                    // Collapsed is half a turn from the expanded angle:
                                                    // 180 in LTR and 0 in RTL. The two states therefore
                                                    // always differ by 180 degrees.
                                                    180f - degrees
                                                }
                                            ),
                                        painter = painterResource(id = R.drawable.ic_arrow_left),
                                        contentDescription = "",
                                        tint = Color.Gray
                                    )
                                }
                            )
                        }
                    }
                    // The answer is composed only while the item is expanded. Collapsing removes
                    // it from the layout and shortens the scrollable content.
                    if (helpQuestionModel.isExpanded.value) {
                        // The 15dp bottom padding keeps the answer text clear of the next item's
                        // divider.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = 0.dp,
                                    start = 0.dp,
                                    end = 0.dp,
                                    bottom = 15.dp
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(text = helpQuestionModel.discreption)
                        }
                    }
                }
            }

            // Closes the list below the last item, which otherwise would have no line beneath it,
            // because the loop draws dividers only above items.
            Divider(
                thickness = 1.dp,
                startIndent = 0.dp,
                color = Color(0xFFD9D9D9)
            )
        }
    }
}
