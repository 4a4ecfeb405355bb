/*
 * Serves the country list from the local source, converting its records into domain Country
 * objects with the toEntity mapper in a synchronous call.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.local.CountryLocalSource
import com.zensatec.data.local.mapper.toEntity
import com.zensatec.domain.model.Country
import com.zensatec.domain.repository.CountryRepository
import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    private val localDataSource: CountryLocalSource,
) : CountryRepository {
    override fun getCountryList(): List<Country> {
        return localDataSource.getCountryList().toEntity()
    }

}
