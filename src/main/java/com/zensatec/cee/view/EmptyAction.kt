/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package com.zensatec.cee.view

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
