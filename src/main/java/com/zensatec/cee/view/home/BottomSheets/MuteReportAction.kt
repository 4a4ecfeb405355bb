/*
 * A suspending action that reads the current report id when invoked and passes it, with the
 * context, to muteReport.
 */
package com.zensatec.cee.view.home.BottomSheets

import android.content.Context
import androidx.compose.runtime.MutableState

class MuteReportAction(
    private val reportId: MutableState<String>,
    private val context: Context
) {
    suspend operator fun invoke() {
        muteReport(reportId.value, context)
    }
}
