/*
 * Maps report settings rows to domain objects and back, and converts whole lists by mapping each
 * element.
 */
package com.zensatec.data.database.mapper

import com.zensatec.data.database.dto.ReportSettingsDbDto
import com.zensatec.domain.model.database.ReportSettings

/**
 * Throws NullPointerException if showOnMap or soundSettings is null in the row, because both are
 * asserted non-null here.
 */
fun ReportSettingsDbDto.toEntity(): ReportSettings {
    return ReportSettings(
        id = id,
        showOnMap = showOnMap!!,
        soundSettings = soundSettings!!
    )
}

fun ReportSettings.toEntity(): ReportSettingsDbDto {
    return ReportSettingsDbDto(
        id = id,
        showOnMap = showOnMap,
        soundSettings = soundSettings
    )
}

fun List<ReportSettingsDbDto>.toEntity(): List<ReportSettings> {
    return map { it.toEntity() }
}
