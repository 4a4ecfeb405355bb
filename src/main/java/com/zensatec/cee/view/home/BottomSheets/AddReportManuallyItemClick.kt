/*
 * Tap handler that, for any Offset it receives, selects the bound item's report type.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.zensatec.cee.model.ActionsButtonModel

@Suppress("FunctionName", "UNUSED_PARAMETER")
class AddReportManuallyItemClick(private val reportTypeSelected: MutableState<Int>,private val item: ActionsButtonModel): (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // The offset is never read, and repeated taps just write the same id again.
        reportTypeSelected.value = item.id
    }

}
