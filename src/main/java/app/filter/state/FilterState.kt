package app.filter.state

import com.blongho.country_data.Country
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/**
 * The events map's filter (the one row of table `event_filter`, [id] 0): the search text and the
 * chosen sports, date range, country, distance range (from, to) and race states; null means any.
 */
data class FilterState(
    val id: Int = 0,
    val query: String? = null,
    val sports: List<Sport>? = null,
    val dateRange: DateRange? = null,
    val country: Country? = null,
    val distance: List<Int>? = null,
    val raceStates: List<RaceState>? = null
) {
    /** The filters that are set, one each; the search text is not one of them. */
    val filterChips: List<Any>
        get() = listOfNotNull(sports, dateRange, country, distance, raceStates)

    fun hasFilters(): Boolean = filterChips.isNotEmpty()
}
