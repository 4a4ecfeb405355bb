/*
 * Shows the shared trip timer's elapsed milliseconds as HH:MM:SS text, rebuilding the string only
 * when the elapsed value changes.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.singleton.TripTimerSingleton

import java.util.Locale

@Composable
fun TripTimer(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 28.sp
) {

    val elapsedTime = TripTimerSingleton.tripTimerState.elapsedTime

    val time = remember(elapsedTime) {
        // Hours are not wrapped at 24, so for example 3,725,000 ms gives 1 h, 2 min, 5 s and
        // "01:02:05".
        val hours = (elapsedTime / (1000 * 60 * 60)).toInt()
        val minutes = ((elapsedTime % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((elapsedTime % (1000 * 60)) / 1000).toInt()

        // Locale.US keeps the digits ASCII whatever the device locale is, and %02d pads each field
        // to at least two digits.
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    Text(
        text = time,
        modifier = modifier,
        style = Resources.style.headlineStyle.copy(fontSize = fontSize)
    )
}
