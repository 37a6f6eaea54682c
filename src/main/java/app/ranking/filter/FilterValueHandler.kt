package app.ranking.filter

import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

class FilterValueHandler(private val fragment: RankingFilterFragment) : (String, String?) -> Unit {
    override fun invoke(key: String, value: String?) {
        val viewModel = fragment.viewModel
        // Copy the current filter values, or start empty when none are set yet
        val filters = viewModel.filterValues.value?.toMutableMap() ?: LinkedHashMap()
        // A null value removes the key, so a cleared filter leaves the map instead of being stored
        // as null.
        if (value != null) {
            filters[key] = value
        } else {
            filters.remove(key)
        }
        // A fresh copy is assigned rather than the old map being mutated, so observers of
        // filterValues receive a new value.
        viewModel.mutableFilterValues.value = filters
    }
}
