package com.zensatec.cee.view.home.BottomSheets

import android.content.Context
import com.zensatec.cee.view.home.data_Store

/**
 * Adds the report to the muted list, so it raises no alert.
 */
suspend fun muteReport(reportId: String, context: Context) {
    context.data_Store.updateData { it.copy(mutedReports = it.mutedReports + reportId) }
}

/**
 * Takes the report off the muted list.
 */
suspend fun unMuteReport(reportId: String, context: Context) {
    context.data_Store.updateData { it.copy(mutedReports = it.mutedReports - reportId) }
}
