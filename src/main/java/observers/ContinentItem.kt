package observers

import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount

/**
 * One continent of the country list: its countries, whether its row is expanded, and its events'
 * count (that of its loaded countries; the API's for the continent until they load).
 */
data class ContinentItem(
    val continent: Continent,
    val countries: List<CountryCount>,
    val expanded: Boolean,
    val count: Int = countries.sumOf { it.eventCount }
)
