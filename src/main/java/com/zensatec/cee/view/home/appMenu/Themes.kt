/*
 * Builds the app menu's themes screen: a tappable back header, a promotion carousel, then titled
 * speedometer and cursor carousels stacked in one column. The screen keeps no selection state of
 * its own. It passes the current ids, the owned lists and the callbacks straight to the carousel
 * components, and the caller receives picks and unlock requests through the lambdas.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.ui.resources.theme.black
import com.zensatec.cee.view.home.appMenu.componenets.CursorCarousel
import com.zensatec.cee.view.home.appMenu.componenets.PromotionCarousel
import com.zensatec.cee.view.home.appMenu.componenets.SpeedometerCarousel

/**
 * Both owned lists are nullable and are forwarded unchanged. The selected ids are only passed
 * down, so the caller must update them and recompose to show a new pick.
 */
@Composable
fun themes(
    speedometerID: String,
    cursorId: String,
    onClickBack: () -> Unit,
    onClickUnlockSpeedometer: () -> Unit,
    ownSpeedometers: List<String>?,
    ownCursor: List<String>?,
    onClickUnlockHitexSpeedometer: () -> Unit,
    onSelectedCursor: (String) -> Unit,
    onSelectedSpeedometer: (String) -> Unit
) {
    // Mirror the back arrow in right-to-left layouts.
    val rtlFloat = if (LocalConfiguration.current.layoutDirection == LayoutDirection.Rtl.ordinal) 180f else 0f

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(start = 24.dp)
    ) {
        // Remembering the source keeps one instance across recompositions. Passing it explicitly
        // is required by the clickable overload that takes indication = null, which removes the
        // tap ripple from the header.
        val interactionSource = remember { MutableInteractionSource() }
        // The whole 85dp-high, full-width row is the back target, not just the arrow. Bottom
        // alignment plus the 8dp bottom padding puts the arrow and title near the row's lower
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickBack
                )
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rtlFloat)
                    .padding(bottom = 5.dp),
                tint = Color(0xFF848484)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "Themes", color = black, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(modifier = Modifier.height(15.dp))
        PromotionCarousel()

        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "Speedometers", color = black, fontSize = 20.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(12.dp))

        // Arguments are positional, and two of them are () -> Unit. The compiler cannot catch a
        // swap of the two unlock callbacks, so the order here must match SpeedometerCarousel's
        // parameter order.
        SpeedometerCarousel(
            speedometerID,
            onClickUnlockSpeedometer,
            ownSpeedometers,
            onClickUnlockHitexSpeedometer,
            onSelectedSpeedometer
        )

        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "Cursor", color = black, fontSize = 20.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(12.dp))
        // This carousel receives the same unlock callback as the speedometer carousel's fourth
        // argument, so both reach one handler in the caller.
        CursorCarousel(cursorId, ownCursor, onClickUnlockHitexSpeedometer, onSelectedCursor)
    }
}
