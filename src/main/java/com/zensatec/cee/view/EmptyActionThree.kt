/*
 * Shared no-op callback object; invoking it has no effect at all.
 */
package com.zensatec.cee.view

internal object EmptyActionThree : () -> Unit{
    override fun invoke() {}
}
