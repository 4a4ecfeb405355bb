/*
 * Stateless no-op callback, passed where an action is required but unused.
 */
package com.zensatec.cee.view

internal object EmptyActionTwo : () -> Unit{
    override fun invoke() {}
}
