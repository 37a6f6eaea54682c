/*
 * Holds a CountryService for network access to country data.
 */
package repository

import nu.veldezo.event_core.data.network.CountryService

class CountryRepository(
    val countryService: CountryService
)
