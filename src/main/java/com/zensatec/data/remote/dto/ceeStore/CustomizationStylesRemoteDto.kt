/*
 * Plain data record for one priced style and its image links; all fields default to empty or zero.
 */
package com.zensatec.data.remote.dto.ceeStore

data class CustomizationStylesRemoteDto(
    val id: String = "",
    val name: String = "",
    val price: Int = 0,
    val styleThumbnail: String = "",
    val styleURL: String = "",
    val imageURL: String = ""
)
