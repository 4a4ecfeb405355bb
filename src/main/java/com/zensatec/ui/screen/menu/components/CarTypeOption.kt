/*
 * Holds a text label paired with an integer value, compared by both.
 */
package com.zensatec.ui.screen.menu.components

data class CarTypeOption(val displayName: String, val value: Int)
