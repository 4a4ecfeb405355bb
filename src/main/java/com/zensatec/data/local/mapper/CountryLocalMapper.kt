/*
 * Converts local country DTOs into domain Country models, copying fields one-to-one.
 */
package com.zensatec.data.local.mapper

import com.zensatec.data.local.dto.CountryLocalDto
import com.zensatec.domain.model.Country

fun CountryLocalDto.toEntity(): Country{
    return Country(
        name = this.name,
        dialCode = this.dialCode,
        code = this.code
    )
}

/**
 * Maps each element in order, so an empty list yields an empty list.
 */
fun List<CountryLocalDto>.toEntity(): List<Country>{
    return this.map {
        it.toEntity()
    }
}
