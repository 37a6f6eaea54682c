package observers

import androidx.lifecycle.viewModelScope
import app.extensions.apiCall
import app.extensions.unwrap
import kotlinx.coroutines.launch
import app.navigation.actions.OpenEventFilterPresetAction
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.country_list.CountryListFragment

/**
 * A row of the country list was clicked. A country opens the events map filtered on it, or, picked
 * for the profile's nationality, goes back with its code. A
 * continent: an open one closes; a closed one loads its countries and opens.
 */
class CountryClickListener(private val fragment: CountryListFragment) : (Any) -> Unit {

    override fun invoke(item: Any) {
        if (item is CountryCount) {
            // Opened from the profile's nationality (with its countryList): the code goes back to it.
            if (fragment.arguments?.containsKey("countryList") == true) {
                fragment.fragmentHelper.value.previousBackStackEntry?.savedStateHandle?.set("country", item.country)
                fragment.fragmentHelper.value.navigateUp()
                return
            }
            fragment.fragmentHelper.value.navigate(OpenEventFilterPresetAction(EventFilterPreset.Country(item.country), -1))
            return
        }
        item as ContinentItem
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
