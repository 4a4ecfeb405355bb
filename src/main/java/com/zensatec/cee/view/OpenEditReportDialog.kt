/*
 * Opens the edit-report dialog after storing its speed limit and report id in shared Ref holders.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class OpenEditReportDialog(
    private val speedLimit: Ref.ObjectRef<String>,
    private val reportIdEditing: Ref.ObjectRef<String>,
    private val showEditReportDialog: MutableState<Boolean>,
) {
    operator fun invoke(repo: String, integer: Int?) {
        // A null integer is stored as the text "null", since toString is called on the nullable
        // value.
        speedLimit.element = integer.toString()
        reportIdEditing.element = repo
        showEditReportDialog.value = true
    }
}
