/*
 * Logs a reports-flow failure's message under the GeofenceStuff tag.
 */
package com.zensatec.ui.screen.map

import android.util.Log

fun logReportsError(e: Throwable) {
    Log.e("GeofenceStuff", "Error in reports flow: ${e.message}")
}
