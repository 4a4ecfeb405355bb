/*
 * Single-Float callback object that ignores its value and does nothing.
 */
package com.zensatec.cee.view.home.components

private object SunriseSliderNoOpValueChange : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
