/*
 * Shared no-op callback for places that need an action doing nothing.
 */
package com.zensatec.cee.view

internal object EmptyActionOne : () -> Unit{
    override fun invoke() {}
}
