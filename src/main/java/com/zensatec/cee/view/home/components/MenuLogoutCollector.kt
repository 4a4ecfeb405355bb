/*
 * Collects logout responses and reacts only to failures by closing the drawer and showing a long
 * toast.
 */
package com.zensatec.cee.view.home.components

import android.content.Context
import android.widget.Toast
import com.zensatec.cee.model.ResponseDto
import kotlinx.coroutines.flow.FlowCollector

class MenuLogoutCollector(
    private val onCloseDrawer: () -> Unit,
    private val context: Context
) : FlowCollector<ResponseDto> {
    override suspend fun emit(value: ResponseDto) {
        // Successes are skipped, and so is a failure whose message is "unauthorized"; any other
        // failure triggers both steps.
        if (!value.isSuccess && value.message != "unauthorized") {
            onCloseDrawer()
            Toast.makeText(context, "unable", Toast.LENGTH_LONG).show()
        }
    }
}
