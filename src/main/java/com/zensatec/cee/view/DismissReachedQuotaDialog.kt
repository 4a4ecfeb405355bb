/*
 * Callback that hides the reached-quota dialog by clearing the model's flag.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

private class DismissReachedQuotaDialog(private val model: HomeViewModel)
    : () -> Unit {
    override fun invoke() {
        model.isReachedQuotaDialog.value = false
    }
}
