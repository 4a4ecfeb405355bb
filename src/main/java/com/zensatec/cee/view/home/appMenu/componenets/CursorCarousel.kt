/*
 * Shows a horizontally scrolling row of cursor cards built from a fixed two-entry catalogue,
 * marking which one is selected and whether each is owned. A card counts as owned when its id is
 * found in `list`, and a null `list` counts as owning nothing. A local `id` state, seeded from
 * `cursorId`, drives the highlighted border and the "Selected" label. Taps on owned cards report
 * the choice through `onSelectedCursor`, while a tap on the unowned "HITEX" card calls
 * `onClickUnlockHitexCursor`. A launched effect resets the selection to "Original" whenever the
 * incoming cursor is not in the owned list.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.resources.theme.blurple
import com.zensatec.ui.resources.theme.red
import com.zensatec.ui.resources.theme.white

@Composable
fun CursorCarousel(cursorId: String, list: List<String>?, onClickUnlockHitexCursor: () -> Unit, onSelectedCursor: (id: String) -> Unit) {
    // `remember` has no keys, so it keeps the first `cursorId` across recompositions; a later
    // `cursorId` from the caller does not update this state by itself, and only the effect below
    // or a tap writes it.
    var id by remember {
        mutableStateOf(cursorId)
    }
    val scrollState = rememberScrollState()
    // The catalogue is rebuilt on every recomposition, and its order is the left-to-right order of
    // the cards. Taps are handled by the `clickable` below, not by the models' `onClick` lambdas.
    val listOfCursors = listOf(CursorCardModel(
        id = "Original",
        image = R.drawable.ic_default_cursor,
        name = "Cee Basic",
        isFree = true,
        isPremium = false,
        onClick = {}
    ), CursorCardModel(
        id = "HITEX",
        image = R.drawable.ic_hitex_cursor,
        name = "Cee Hitex",
        isFree = false,
        isPremium = true,
        onClick = {}
    ))
    // Fall back to the default cursor when the current one isn't owned
    LaunchedEffect(cursorId, list) {
        // `isOwn` gives null both when the list is null and when the id is absent, so either case
        // triggers the reset. For example, cursorId "HITEX" with list ["Original"] yields null and
        // selects "Original". The effect reruns whenever either key changes.
        if (list?.isOwn(cursorId) == null) {
            id = "Original"
            // Reporting the reset keeps the caller's stored cursor in line with the local state.
            onSelectedCursor("Original")
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            listOfCursors.forEach {
                // Only the card whose id equals the local state gets the highlight colour; every
                // other card gets a light grey outline.
                val borderColor = if (id == it.id) blurple
                else Color(0xFFF2F2F2)
                // Each loop pass remembers its own source by position. It is passed with
                // `indication = null`, so taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Padding comes before border and clickable in the chain, so the 10dp end gap lies
                // outside both the rounded outline and the tap area.
                Box(
                    modifier = Modifier
                        .width(164.dp)
                        .height(171.dp)
                        .padding(end = 10.dp)
                        .border(
                            width = 1.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(22.dp)
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                if (list?.isOwn(it.id) == null) {
                                    // On an unowned card, only the "HITEX" id reacts to a tap, and
                                    // the local selection is left unchanged.
                                    if (it.id == "HITEX") {
                                        onClickUnlockHitexCursor()
                                    }
                                } else {
                                    // The caller is notified first, and then the local state is
                                    // set. The border and label follow on the next recomposition.
                                    onSelectedCursor(it.id)
                                    id = it.id
                                }
                            }
                        )
                        .background(white, RoundedCornerShape(22.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
                        Box(modifier = Modifier
                            .size(80.dp)
                            .padding(
                                top = 19.dp,
                                start = 16.dp,
                                end = 16.dp
                            ), contentAlignment = Alignment.Center) {
                            Icon(
                                painter = painterResource(id = it.image),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = Color.Unspecified
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(bottom = 14.dp, start = 14.dp)
                                .fillMaxWidth()
                        ) {
                            Text(
                                text = it.name,
                                color = black,
                                fontWeight = FontWeight.Medium,
                                fontSize = 16.sp
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            // This uses the same ownership test as the click handler, so the
                            // labels match what a tap does. The unowned "HITEX" card shows a trial
                            // prompt and other unowned cards show "Unlock". Owned cards show
                            // "Selected" or "Unlocked" by comparing against the local id.
                            if (list?.isOwn(it.id) == null) {
                                if (it.id == "HITEX") {
                                    Text(
                                        text = "Try it free",
                                        color = red,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 14.sp
                                    )
                                } else {
                                    Text(
                                        text = "Unlock",
                                        color = red,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 14.sp
                                    )
                                }
                            } else {
                                // The selected label is 16sp, while the other status labels are
                                // 14sp.
                                if (id == it.id) {
                                    Text(
                                        text = "Selected",
                                        color = blurple,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 16.sp
                                    )
                                } else {
                                    Text(
                                        text = "Unlocked",
                                        color = blurple,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }

                    // This overlay is stacked over the card's column inside the same parent Box
                    // and is pinned to the top-end corner with a 10dp inset.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp), contentAlignment = Alignment.TopEnd) {
                        Column {
                            // Visibility follows the local selection, fading in on the selected
                            // card and fading out when the selection moves to another card.
                            AnimatedVisibility(
                                visible = id == it.id,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                            }
                        }
                    }
                }
            }
        }
    }
}

// Returns the cursor id if it is among the owned cursors, otherwise null
private fun List<String>.isOwn(cursorId: String?): String? {
    // Matching is exact string equality. The receiver holds non-null Strings, so a null `cursorId`
    // never matches. If there are duplicates, the first match is returned, and it equals
    // `cursorId` anyway.
    return this.firstOrNull { it == cursorId }
}
