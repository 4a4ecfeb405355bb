/*
 * Plain value holding a country's code, name and dial code as non-null strings.
 */
package com.zensatec.cee.model

data class Country(
    val code: String,
    val name: String,
    val dialCode: String
)
