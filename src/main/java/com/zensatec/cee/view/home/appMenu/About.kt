/*
 * Draws an About screen as one composable: a white header bar with a centered title and a back
 * arrow, above a scrollable white body showing an image and the about text. The caller's
 * onClickBack is the only way out, and it runs either from the arrow button or from a rightward
 * drag that starts near the left edge. The arrow's rotation comes from the current configuration's
 * layout direction, so the one left-pointing drawable serves both LTR and RTL layouts.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun About(onClickBack: () -> Unit, ) {
    val configuration = LocalConfiguration.current
    // Configuration.layoutDirection is an Int, and it is compared with the enum's ordinal. For
    // example, an RTL locale gives 1, which equals Rtl.ordinal 1, so the arrow turns 180 degrees
    // to point right, while LTR gives 0 and no rotation.
    val rotate: Float = if (configuration.layoutDirection == LayoutDirection.Rtl.ordinal){
        180F
    }else{
        0F
    }

    Column(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Swiping right near the left edge navigates back
                detectDragGestures { point, dragAmount ->
                    if (dragAmount.x > 20f && point.position.x < 220) {
                        // The check runs on each drag event, so one long swipe can call
                        // onClickBack several times. The 20f and 220 limits are raw pixels, not
                        // dp, so the edge zone is narrower on dense screens.
                        onClickBack()
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is 85dp tall with 25dp of vertical padding. The empty tap detector takes taps
        // on the bar without acting on them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    detectTapGestures { }
                }
                .height(85.dp)
                .background(Color.White)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 15.dp,
                        bottomStart = 15.dp
                    )
                )
                .padding(horizontal = 0.dp, vertical = 25.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.lbl_setting_general_about),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // This full-size inner Box overlays the title, so the back button can sit at the start
            // edge while the text stays centered.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Tapping the button calls the same onClickBack as the edge swipe.
                IconButton(
                    onClick = onClickBack,
                    modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_left),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp).rotate(rotate),
                        tint = Color.Gray
                    )
                }
            }
        }


        // The body scrolls independently of the fixed header, and its empty tap detector, like the
        // header's, absorbs taps.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp)
                .pointerInput(Unit) {
                    detectTapGestures { }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_cee_select_lang),
                contentDescription = "",
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.height(15.dp))

            // The full width lets long about text wrap across the padded column instead of
            // shrinking to its content.
            Text(
                text = stringResource(
                    id = R.string.lbl_about_cee,
                ),
                modifier = Modifier.fillMaxWidth()
            )

        }
    }

}
