/*
 * Turns a list of Overpass tag sets into domain OverpassData entries, one per input and in the
 * same order.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.Tags
import com.zensatec.domain.model.OverpassData

object OverpassMapper {
    fun fromDto(
        tagsList: List<Tags>
    ): List<OverpassData> {
        // Only maxspeed, name, surface and highway are carried over. An empty input gives an empty
        // list.
        return tagsList.map { tags ->
            OverpassData(
                maxspeed = tags.maxspeed,
                name = tags.name,
                surface = tags.surface,
                highway = tags.highway
            )
        }
    }
}
