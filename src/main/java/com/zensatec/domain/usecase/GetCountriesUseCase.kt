/*
 * Exposes the country list through an injectable, invokable class that forwards straight to
 * CountryRepository.
 */
package com.zensatec.domain.usecase

import com.zensatec.domain.model.Country
import com.zensatec.domain.repository.CountryRepository
import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(
  private val countryRepository: CountryRepository
) {
  /**
   * Not suspend, because getCountryList is a plain call.
   */
  operator fun invoke(): List<Country> {
    return countryRepository.getCountryList()
  }
}
