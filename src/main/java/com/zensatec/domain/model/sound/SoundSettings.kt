/*
 * Holds one sound option's numbers and tap callback, all defaulted.
 */
package com.zensatec.domain.model.sound

data class SoundSettings(
    val id: Int = 0,
    val icon: Int = 0,
    val text: Int = 0,
    val selected: Int = 0,
    val onTap: (Int, Int) -> Unit = { _, _ -> }
)
