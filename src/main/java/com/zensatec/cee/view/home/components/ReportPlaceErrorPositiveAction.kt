package com.zensatec.cee.view.home.components

/**
 * Custom action for the positive report place error modal button.
 *
 * @param onPositiveClick - Callback for the button click.
 */
internal class ReportPlaceErrorPositiveAction(
    private val onPositiveClick: () -> Unit
) : () -> Unit {
    /**
     * Passes no arguments, unlike the name and speed limit positive actions.
     */
    override fun invoke() {
        onPositiveClick.invoke()
    }
}
