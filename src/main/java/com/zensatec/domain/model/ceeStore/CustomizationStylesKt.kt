/*
 * Defines three free default store items as top-level values: one map style, one cursor and one
 * speedometer style. The JvmName annotation fixes the name of the JVM class that holds these
 * values.
 */
@file:JvmName("CustomizationStylesKt")

package com.zensatec.domain.model.ceeStore

import com.zensatec.domain.enums.CeeStoreType

/**
 * Map style item: its thumbnail and style URL are set, and its image URL is left empty.
 */
val staticThemesMapStyles = CustomizationStyles(
    id = "cee",
    name = "Cee Map",
    price = 0,
    styleThumbnail = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/MapStyle%2Fcee.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    styleURL = "mapbox://styles/example-account/example-style-id",
    imageURL = "",
    type = CeeStoreType.Default
)

/**
 * Cursor item uses only the image URL, leaving the thumbnail and style URL empty.
 */
val staticThemesCursorStyles = CustomizationStyles(
    id = "basic",
    name = "Cee Basic",
    price = 0,
    styleThumbnail = "",
    styleURL = "",
    imageURL = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Cursors%2Fbasic.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    CeeStoreType.Default
)

/**
 * Speedometer item sets only the thumbnail.
 */
val staticThemesSpeedometerStyles = CustomizationStyles(
    id = "ceedometer",
    name = "Ceedometer",
    price = 0,
    styleThumbnail = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/SpeedometerStyle%2FCeedometer.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    styleURL = "",
    imageURL = "",
    CeeStoreType.Default
)
