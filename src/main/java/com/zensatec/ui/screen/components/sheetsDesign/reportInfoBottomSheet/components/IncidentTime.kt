/*
 * Turns a Firebase timestamp into a relative age label. It gives just-now text for less than a
 * minute, whole minutes for less than an hour and whole hours for less than a day. Anything older
 * is formatted by DateTimeUtil.sheetDate, and a null timestamp gives an empty string.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportInfoBottomSheet.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.firebase.Timestamp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.DateTimeUtil

@Composable
fun incidentTime(timestamp: Timestamp?): String {
    var postedDate = stringResource(Resources.str.justNow)
    val minuteAgoString = stringResource(Resources.str.minuteAgo)
    val hourAgoString = stringResource(Resources.str.hourAgo)
    timestamp?.let {
        val now = Timestamp.now()
        // Whole-second gaps are divided with floor, so 119 seconds counts as 1 minute and 150
        // minutes shows as 2 hours. A future timestamp gives a negative gap and stays just-now.
        val timeDifferenceInMinutes = (now.seconds - it.seconds) / 60

        if (timeDifferenceInMinutes < 1) {
            // If the difference is less than a minute, just show "Just now"
        } else {
            try {
                postedDate = when {
                    timeDifferenceInMinutes < 60 -> "$timeDifferenceInMinutes $minuteAgoString"
                    timeDifferenceInMinutes < 24 * 60 -> "${timeDifferenceInMinutes / 60} $hourAgoString" 
                    else -> DateTimeUtil.sheetDate(it.toDate())
                }
            }catch (e: Exception){
                postedDate = e.toString()
            }
        }
    }
    return if (timestamp == null) "" else postedDate
}
