/*
 * Composable extension that replaces each Arabic-Indic digit with the matching ASCII digit and
 * leaves every other character unchanged.
 */
package com.zensatec.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun String.convertArabicToEnglishNumerals(): String {
    // Keyed on the receiver, so the conversion reruns only when the string changes.
    return remember(this) {
        val arabicToEnglishMap = "٠١٢٣٤٥٦٧٨٩".zip("0123456789").toMap()
        replace("([٠-٩]+)".toRegex()) { matchResult ->
            matchResult.value.map { char ->
                arabicToEnglishMap[char] ?: char
            }.joinToString("")
        }
    }
}
