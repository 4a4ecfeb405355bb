/*
 * Takes the speed limit entered in the edit dialog and saves it for the report whose id is in the
 * shared reference. It collects the model's result flow: success closes the edit dialog and shows
 * the message in a toast, while failure shows the error modal.
 */
package com.zensatec.cee.view

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.zensatec.cee.view.home.HomeViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UpdateSpeedLimitHandler(
    private val coroutineScope: CoroutineScope,
    private val model: HomeViewModel,
    private val reportIdEditing: Ref.ObjectRef<String>,
    private val showEditReportDialog: MutableState<Boolean>,
    private val context: Context,
    private val errorModalTitle: MutableState<String>,
    private val errorModalDescription: MutableState<String?>,
    private val showErrorModal: MutableState<Boolean>,
) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null value means no input, so nothing is sent.
        if (it == null) return
        coroutineScope.launch {
            model.updateReportSpeedLimit(
                reportSpeedLimit =  it.toInt(), reportId =  reportIdEditing.element
            ).collect { dto ->
                if (dto.isSuccess) {
                    showEditReportDialog.value = false
                    Toast.makeText(context, dto.message, Toast.LENGTH_SHORT).show()
                } else {
                    errorModalTitle.value = dto.message
                    // The description is cleared so that text from an earlier error does not
                    // appear under this title.
                    errorModalDescription.value = null
                    showErrorModal.value = true
                }
            }
        }
    }
}
