/*
 * Four languages as enum constants, ordered as declared.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

enum class Language {
    ENGLISH,
    KURDISH,
    ARABIC,
    TURKISH
}
