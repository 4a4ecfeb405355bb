/*
 * Zero-argument callback with the same effect as DismissCustomDialog: it sets
 * showCustomDialogWithResult to false.
 */
package com.zensatec.cee.view

import com.zensatec.cee.view.home.HomeViewModel

class DismissCustomDialogAgain(private val model: HomeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.showCustomDialogWithResult.value = false
    }
}
