/*
 * Formats metres as whole metres below 1000, otherwise as two-decimal kilometres, so 1500 gives
 * "1.50 km".
 */
package com.zensatec.ui.utils

fun Float.toDistanceString(): String = if (this < 1000) {
    "${this.toInt()} m"
} else {
    "%.2f km".format(this / 1000)
}
