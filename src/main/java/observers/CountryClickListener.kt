package observers

import androidx.lifecycle.viewModelScope
import app.extensions.apiCall
import app.extensions.unwrap
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.country_list.CountryListFragment

/**
 * A continent row was clicked: an open continent closes; a closed one loads its countries and opens.
 */
class CountryClickListener(private val fragment: CountryListFragment) : (ContinentItem) -> Unit {

    override fun invoke(item: ContinentItem) {
        val viewModel = fragment.viewModel
        if (item.expanded) {
            viewModel.getCountries(item.continent, item.countries, false)
            return
        }
        viewModel.viewModelScope.launch {
            apiCall { viewModel.repository.countryService.retrieveForContinent(item.continent.key) }
                .unwrap()
                ?.let { viewModel.getCountries(item.continent, it, true) }
        }
    }
}
