/*
 * Converts customization-style DTOs from the remote store into domain CustomizationStyles, singly
 * or as a list.
 */
package com.zensatec.data.remote.mappers.ceeStore

import com.zensatec.data.remote.dto.ceeStore.CustomizationStylesRemoteDto
import com.zensatec.domain.model.ceeStore.CustomizationStyles

fun CustomizationStylesRemoteDto.toEntity(): CustomizationStyles{
    // Arguments are positional, so their order must match the CustomizationStyles constructor or
    // fields land in the wrong slots.
    return CustomizationStyles(id,name,price,styleThumbnail,styleURL,imageURL)
}

fun List<CustomizationStylesRemoteDto>.toEntity(): List<CustomizationStyles> {
    return this.map{it.toEntity()}
}
