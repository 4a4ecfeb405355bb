/*
 * Zero-argument callback object whose invoke does nothing and returns immediately.
 */
package com.zensatec.cee.view.home.components

private object SunriseSliderNoOpAction : () -> Unit {
    override fun invoke() {}
}
