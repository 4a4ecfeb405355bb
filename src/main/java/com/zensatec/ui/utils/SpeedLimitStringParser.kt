/*
 * Extracts the first run of digits once asterisks are removed, returning 0 when none is found.
 */
package com.zensatec.ui.utils

fun parseSpeedLimit(speedLimit: String?): Int {
    val cleaned = speedLimit?.replace("*", "") ?: ""
    val regex = "\\d+".toRegex()
    return regex.find(cleaned)?.value?.toIntOrNull() ?: 0
}
