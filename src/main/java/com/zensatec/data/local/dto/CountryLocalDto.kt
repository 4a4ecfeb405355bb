/*
 * One country's name, dial code and code, marked immutable for Compose.
 */
package com.zensatec.data.local.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CountryLocalDto(
    val name: String,
    val dialCode: String,
    val code: String
)
