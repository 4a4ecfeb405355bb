/*
 * Local contract that returns the country list synchronously, as DTOs, not domain models.
 */
package com.zensatec.data.local.dataSource

import com.zensatec.data.local.dto.CountryLocalDto

interface CountryLocalDataSource {
    fun getCountryList() : List<CountryLocalDto>
}
