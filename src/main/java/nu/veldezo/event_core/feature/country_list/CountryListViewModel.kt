/*
 * Holds the continent list that the country screen shows. On creation it publishes one collapsed
 * item with no countries for each Continent value, then fetches per-continent event counts in
 * viewModelScope. Each count is copied into the item whose continent key matches. getCountries
 * later swaps in one continent's countries and its expanded flag.
 */
package nu.veldezo.event_core.feature.country_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.apiCall
import app.extensions.unwrap
import kotlinx.coroutines.launch
import base.BaseViewModel
import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount
import observers.ContinentItem
import repository.CountryRepository

class CountryListViewModel(val repository: CountryRepository) : BaseViewModel() {

    private val _countries = MutableLiveData<List<ContinentItem>>()
    val countries: LiveData<List<ContinentItem>> = _countries

    init {
        _countries.value = Continent.values().map { continent ->
            ContinentItem(continent, countries = emptyList(), expanded = false)
        }
        // Each continent's events count, from the API
        viewModelScope.launch {
            // If unwrap gives null, the placeholder items stay as they are. A continent whose key
            // is missing from counts gets count 0.
            apiCall { repository.countryService.retrieveContinents() }.unwrap()?.let { counts ->
                _countries.value = _countries.value.orEmpty().map { item ->
                    item.copy(count = counts.find { it.key == item.continent.key }?.count ?: 0)
                }
            }
        }
    }

    /**
     * A fresh list is assigned so observers receive an update. For a continent not in the list,
     * nothing is replaced, yet the unchanged copy is still emitted.
     */
    fun getCountries(continent: Continent, countries: List<CountryCount>, expanded: Boolean) {
        val item = ContinentItem(continent, countries, expanded)
        _countries.value = _countries.value.orEmpty().toMutableList().apply {
            val index = indexOfFirst { it.continent == continent }
            if (index != -1) {
                set(index, item)
            }
        }
    }
}
