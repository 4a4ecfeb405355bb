/*
 * A single shared callback that takes nothing and does nothing.
 */
package com.zensatec.cee.view.home.appMenu

private object UserDetailNoOp10 : () -> Unit {
    override fun invoke() {}
}
