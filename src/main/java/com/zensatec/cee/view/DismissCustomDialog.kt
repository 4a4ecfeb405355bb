/*
 * Zero-argument callback that, when invoked, sets the model's showCustomDialogWithResult flag to
 * false.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

class DismissCustomDialog(private val model: HomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.showCustomDialogWithResult.value = false
    }
}
