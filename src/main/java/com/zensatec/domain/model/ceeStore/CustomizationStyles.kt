/*
 * Describes one customization store item; every field has a default, so it can be built with no
 * arguments.
 */
package com.zensatec.domain.model.ceeStore

import com.zensatec.domain.enums.CeeStoreType

data class CustomizationStyles(
    val id: String = "",
    val name: String = "",
    val price: Int = 0,
    val styleThumbnail: String = "",
    val styleURL: String = "",
    val imageURL: String = "",
    val type: CeeStoreType = CeeStoreType.Default
)
