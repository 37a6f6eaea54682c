package observers

import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount

/**
 * One continent of the country list: its countries and whether its row is expanded.
 */
data class ContinentItem(
    val continent: Continent,
    val countries: List<CountryCount>,
    val expanded: Boolean
)
