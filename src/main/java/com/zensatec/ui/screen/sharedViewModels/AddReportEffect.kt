/*
 * One-shot effects from the add-report flow: close the sheet, or open the speed-limit sheet.
 */
package com.zensatec.ui.screen.sharedViewModels

sealed interface AddReportEffect {
    object OnDismissSheet : AddReportEffect
    object OnShowSpeedLimitSheet : AddReportEffect
}
