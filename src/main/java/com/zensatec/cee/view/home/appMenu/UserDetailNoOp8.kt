/*
 * A stateless singleton callback whose invoke body is empty.
 */
package com.zensatec.cee.view.home.appMenu

private object UserDetailNoOp8 : () -> Unit {
    override fun invoke() {}
}
