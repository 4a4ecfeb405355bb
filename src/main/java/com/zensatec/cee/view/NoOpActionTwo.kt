/*
 * Another shared no-argument callback whose invocation has no effect.
 */
package com.zensatec.cee.view

internal object NoOpActionTwo : () -> Unit {
    override operator fun invoke() {
        // No-Op
    }
}
