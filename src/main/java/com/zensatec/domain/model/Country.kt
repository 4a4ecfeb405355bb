/*
 * Country record whose fields default to empty, with a flag emoji built from its code.
 */
package com.zensatec.domain.model

import java.util.Locale

data class Country(
    val name: String = "",
    val dialCode: String = "",
    val code: String = ""
) {
    // Maps a two-letter country code to its pair of regional indicator symbols.
    fun toFlagEmoji(): String {
        // Any code that is not exactly two characters long, including the empty default, is
        // returned unchanged.
        if (code.length != 2) return code
        val upperCode = code.uppercase(Locale.ROOT)
        // Each letter is offset from 'A' onto the regional indicators, so 'U' (0x55) gives 0x55 -
        // 0x41 + 0x1F1E6 = 0x1F1FA.
        val firstLetter =
            Character.codePointAt(upperCode, 0) - 0x41 + 0x1F1E6
        val secondLetter =
            Character.codePointAt(upperCode, 1) - 0x41 + 0x1F1E6
        // Codes with a digit or symbol come back as they are.
        if (!Character.isLetter(upperCode[0]) || !Character.isLetter(upperCode[1])) return code
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}
