/*
 * Declares a plain, non-suspending lookup that returns the whole country list.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.Country

interface CountryRepository: Repository {
  fun getCountryList(): List<Country>
}
