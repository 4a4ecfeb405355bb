/*
 * Supplies the country list by returning whatever LocalConstants.getCountries produces; it keeps
 * no state of its own.
 */
package com.zensatec.data.local

import com.zensatec.data.local.dataSource.CountryLocalDataSource
import com.zensatec.data.local.dto.CountryLocalDto
import com.zensatec.data.local.util.LocalConstants

import javax.inject.Inject

class CountryLocalSource @Inject constructor() : CountryLocalDataSource {
    override fun getCountryList(): List<CountryLocalDto> = LocalConstants.getCountries()
}
