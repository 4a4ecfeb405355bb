/*
 * Sign-up screen state: phone input, keyboard and sheet flags, all countries, a filtered subset
 * and the chosen country.
 */
package com.zensatec.ui.screen.auth.signUp

import com.zensatec.domain.model.Country

data class SignUpUiState(
    val isLoading: Boolean = false,
    var phoneNumber: String = "",
    var searchValue: String = "",
    var isKeyboard: Boolean = false,
    var countries: List<Country> = emptyList(),
    var filteredCountries: List<Country> = emptyList(),
    var selectedCountry: Country = Country(
        "Iraq",
        "+964",
        "IQ"
    ),
    var edgeToEdgeEnabled: Boolean = false,
    var openBottomSheet: Boolean = false,
    var showClearIcon: Boolean = false
) {
    /**
     * An empty search shows every country, while any search text shows filteredCountries instead,
     * so that list must be kept up to date.
     */
    val countriesList: List<Country> get() = if (searchValue.isEmpty()) countries else filteredCountries
}
