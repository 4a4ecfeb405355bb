/*
 * A private singleton no-argument callback whose invoke does nothing at all.
 */
package com.zensatec.cee.view.home.components

private object BorderProgressBarLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
