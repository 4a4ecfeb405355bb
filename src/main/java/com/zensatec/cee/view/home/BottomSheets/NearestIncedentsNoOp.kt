/*
 * A shared do-nothing callback for places that need a () -> Unit.
 */
package com.zensatec.cee.view.home.BottomSheets

@Suppress("FunctionName", "UNUSED_PARAMETER")
object NearestIncedentsNoOp: () -> Unit {

    override fun invoke() {

    }

}
