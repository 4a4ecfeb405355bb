package com.zensatec.cee.view.home.components

/**
 * Click indicator action.
 * Forwards the click to the indicator callback.
 */
internal class ClickIndicatorAction(private val onClickIndicator: () -> Unit) : () -> Unit {
    /**
     * Takes nothing and returns nothing; each call runs the callback exactly once.
     */
    override fun invoke() {
        onClickIndicator.invoke()
    }
}
