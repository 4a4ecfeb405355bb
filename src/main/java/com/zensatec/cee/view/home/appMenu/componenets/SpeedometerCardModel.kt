/*
 * Immutable card record; data-class equality compares all five fields, including selected and
 * locked.
 */
package com.zensatec.cee.view.home.appMenu.componenets

data class SpeedometerCardModel constructor(
    val id: String,
    val image: Int,
    val name: String,
    val selected: Boolean,
    val locked: Boolean
)
