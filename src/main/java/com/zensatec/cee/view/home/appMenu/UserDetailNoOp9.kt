/*
 * A shared () -> Unit object that does nothing when called.
 */
package com.zensatec.cee.view.home.appMenu

private object UserDetailNoOp9 : () -> Unit {
    override fun invoke() {}
}
