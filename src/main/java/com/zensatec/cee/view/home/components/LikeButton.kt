/*
 * Draws two tappable vote bars, one for like and one for dislike, each a full-width strip with an
 * animated fill and a centred icon and label that can carry a count. The caller owns both inputs:
 * the tri-state isLiked picks the colours, and a MutableState<Float> sets the fill fraction. Each
 * composable only reads these values and passes taps to onClick, so the caller must update the
 * fraction and the selection. A white rounded border drawn last frames the strip.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.FastOutSlowInEasing
import com.zensatec.cee.R

/**
 * isLiked true or false picks a colour set and shows the fill, while null hides the fill and uses
 * bright green for the icon and text; likePresent.value is a fraction of the strip's inner width,
 * so 0.3 fills 30% from the start edge.
 */
@Composable
fun LikeButton(
    isLiked: Boolean?,
    likeCount: Int?,
    likePresent: MutableState<Float>,
    onClick: () -> Unit,
) {

    // Reading likePresent.value here makes the bar recompose when the caller changes it, and the
    // fill then eases from its shown width to the new target over 400 ms; on first composition it
    // starts at the target without animating.
    val AProgress by animateFloatAsState(
        targetValue = likePresent.value,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing,
        )
    )

    Box(
        modifier = Modifier
            .pointerInput(onClick) {
                // The pointerInput key is onClick, so passing a new lambda restarts the detector
                // and taps call the latest one; the whole 60dp area, border included, reacts to a
                // tap.
                detectTapGestures(
                    onTap = { onClick() }
                )
            }
            .height(60.dp)
            .background(color = Color.White)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {


        // Padding comes before background, so the tinted track is inset 7dp on each side, and the
        // fill inside it measures its fraction against that inset width; the track is grey for
        // false and pale green for true or null.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(start = 7.dp, end = 7.dp)
                .background(color = if (isLiked == false) Color(0xFFF7F7F7) else Color(0xFFEEFBEE)),
            contentAlignment = Alignment.CenterStart
        ) {

            // CenterStart alignment of the parent makes this green fill grow from the start edge
            // as AProgress rises.
            if (isLiked == true) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(AProgress)
                        .height(45.dp)
                        .background(Color(0xFF57D654))
                )
            }

            // With isLiked false the fill is grey on the light grey track, so only its width shows
            // the value.
            if (isLiked == false) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth(AProgress)
                        .height(45.dp)
                        .background(Color(0xFFE4E4E4))
                )
            }

            // This layer is stacked over the fill, so the icon and label stay centred and readable
            // at any fill width.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Tint is dark green for true, grey for false and bright green for null,
                    // matching the label colour below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_like),
                        contentDescription = "",
                        modifier = Modifier,
                        tint = if (isLiked == true) Color(0xFF2C6B2A) else if (isLiked == false) Color(0xFF848484) else Color(0xFF57D654)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // With likeCount 12 this gives the resource string followed by " (12)"; a null
                    // count gives the string alone. The local name shadows the parameter.
                    val likeCount =
                        stringResource(id = R.string.btn_home_report_feedback_sheet_like_report) + if (likeCount != null) " ($likeCount)" else ""

                    Text(
                        text = likeCount,
                        color = if (isLiked == true) Color(0xFF2C6B2A) else if (isLiked == false) Color(
                            0xFF848484
                        ) else Color(0xFF57D654),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600
                    )
                }


            }
        }

        // Drawn last, so it sits on top: its 7dp white border with 18dp corners covers the 7dp
        // side padding and about 7.5dp above and below the 45dp track, leaving a rounded strip
        // visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    Color.Transparent,
                    RoundedCornerShape(18.dp)
                )
                .border(7.dp, Color.White, RoundedCornerShape(18.dp))
        )

    }

}

/**
 * Same layout and state flow as LikeButton, with a red colour set, the dislike icon and string,
 * and a 44dp fill when isLiked is true.
 */
@Composable
fun DisLikeButton(
    isLiked: Boolean?,
    dislikeCount: Int?,
    disLikePresent: MutableState<Float>,
    onClick: () -> Unit
) {


    val AProgress by animateFloatAsState(
        targetValue = disLikePresent.value,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing,
        )
    )

    Box(
        modifier = Modifier
            .pointerInput(onClick) {
                detectTapGestures(
                    onTap = { onClick() }
                )
            }
            .height(60.dp)
            .background(color = Color.White)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(start = 7.dp, end = 7.dp)
                .background(color = if (isLiked == false) Color(0xFFF7F7F7) else Color(0xFFFDEDEB)),
            contentAlignment = Alignment.CenterStart
        ) {

            if (isLiked == true) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(AProgress)
                        .height(44.dp)
                        .background(Color(0xFFEA4E34))
                )
            }

            if (isLiked == false) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth(AProgress)
                        .height(45.dp)
                        .background(Color(0xFFE4E4E4))
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_dislike),
                        contentDescription = "",
                        modifier = Modifier,
                        tint = if (isLiked == true) Color(0xFF75271A) else if (isLiked == false) Color(
                            0xFF848484
                        ) else Color(0xFFEA4E34)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // With dislikeCount 55 this gives the dislike string followed by " (55)"; a
                    // null count leaves the count out.
                    val dislikeCount =
                        stringResource(id = R.string.btn_home_report_feedback_sheet_dislike_report) + if (dislikeCount != null) " ($dislikeCount)" else ""

                    Text(
                        text = dislikeCount,
                        color = if (isLiked == true) Color(0xFF75271A) else if (isLiked == false) Color(
                            0xFF848484
                        ) else Color(0xFFEA4E34),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600
                    )
                }


            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    Color.Transparent,
                    RoundedCornerShape(18.dp)
                )
                .border(7.dp, Color.White, RoundedCornerShape(18.dp))
        )

    }


}


/**
 * Shows the dislike bar in the false state with a grey fill at 30% and the label ending in "
 * (55)"; remember keeps the same state object across recompositions.
 */
@Preview
@Composable
fun defaultPreviewe() {
    DisLikeButton(
        isLiked = false,
        dislikeCount = 55,
        remember { mutableStateOf(0.3f) },
        onClick = {}
    )
}
