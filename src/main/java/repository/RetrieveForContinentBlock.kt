package repository

import nu.veldezo.event_core.data.model.Continent

/**
 * Calls the repository's countryService with the continent's key, without apiCall or caching.
 */
suspend fun retrieveForContinentBlock(
    countryRepository: CountryRepository,
    params: Continent
) = countryRepository.countryService.retrieveForContinent(params.key)
