/*
 * Shows a privacy screen made of a white header and a scrolling body. The header holds a title
 * with a back arrow at the start edge, and the body holds the privacy text. The caller's
 * onClickBack is called from two places: a tap on the arrow, and a rightward drag near the left
 * edge caught on the outer column. The arrow is turned 180 degrees when the configuration reports
 * a right-to-left layout.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

@Composable
fun privacy(
    onClickBack:()->Unit
){

    // The configuration gives the direction as an Int, so it is compared with the ordinal of
    // Compose's LayoutDirection enum, where Rtl has ordinal 1.
    val layoutDirection = LocalConfiguration.current.layoutDirection
    // With 180 degrees the left-pointing arrow points right, toward the start edge of a
    // right-to-left layout.
    val angle = if(layoutDirection == LayoutDirection.Rtl.ordinal) 180f else 0f

    Column(modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            // A rightward drag that starts near the left edge navigates back
            var handled = false
            // The flag is cleared at the start of every drag, so each new drag can trigger back
            // once.
            detectDragGestures(onDragStart = { handled = false }) { change, dragAmount ->
                val (x) = dragAmount
                // The check uses the pointer's current position, not where the drag began. For
                // example, an event at x = 150 px that moved 25 px right fires. Another event at x
                // = 300 px in the same drag does not.
                when {
                    // Both values are pixels, not dp, so the edge zone is narrower on denser
                    // screens. The check runs on every drag event, but onClickBack is called at
                    // most once per drag. A positive x always means rightward, in RTL too.
                    !handled && x > 20 && change.position.x < 220 -> {
                        // The flag is set before the call, so the rest of this drag's events fall
                        // through the when.
                        handled = true
                        onClickBack.invoke()
                    }
                }
            }
        },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The clip comes before the background, so the white fill gets the rounded corners. The clip
        // only rounds what is drawn after it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {detectTapGestures {  }}
            .height(85.dp)
            .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
            .background(color = Color.White)
            .padding(vertical = 25.dp),

            contentAlignment = Alignment.Center) {

            Text(text = stringResource(id = R.string.lbl_privacy_appBar_title),
                color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Justify)

            // This box fills the whole header, so CenterStart puts the button at the start edge
            // while the title stays centered beneath it. The start edge is the right side in
            // right-to-left layouts.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {

                // A tap calls onClickBack directly, with no once-only flag of its own.
                IconButton(
                    onClick = onClickBack,
                    modifier = Modifier.padding(start = 12.dp, bottom = 8.dp)) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .rotate(angle),
                        tint = Color.Gray)
                }
            }
        }

        // verticalScroll comes before background and padding, so the white fill and the 30dp
        // padding scroll with the text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color = Color.White)
                .padding(30.dp)
                .pointerInput(Unit) { detectTapGestures (onTap = { }) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {


            Text(text = stringResource(id = R.string.lbl_privacy), textAlign = TextAlign.Start)

            // Adds 100dp of empty space after the text, inside the scrolling area.
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
