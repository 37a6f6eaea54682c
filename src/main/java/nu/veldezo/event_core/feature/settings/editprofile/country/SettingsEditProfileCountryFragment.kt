/*
 * Shows the profile's country in a field and saves a changed value through the edit-profile view
 * model. The country starts from the activity's profile and is then replaced by any code that the
 * selection screen writes into this entry's saved state under "country". A stored code is shown as
 * the name of the country whose alpha2 code matches it ignoring case, or as the raw code if none
 * matches. A success event from saving pops back to the previous screen.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.blongho.country_data.World
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeEvents
import extensions.viewBinding
import navigation.navController
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Edit the profile's country
 */
class SettingsEditProfileCountryFragment : Hilt_SettingsEditProfileCountryFragment(R.layout.fragment_settings_edit_profile_country) {

    private val binding by viewBinding(CountryBindingFactory)

    /**
     * Scoped to the editProfile graph, so this instance and its country, loading and success state
     * are shared with other screens scoped the same way, such as the date of birth screen.
     */
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navArgs by navController()

    /**
     * Built once per fragment instance and sorted by localized name, so the codes passed to the
     * selection screen keep that order; the list is also used to turn a stored code back into a
     * name.
     */
    private val countries = World.getAllCountries()
        .filter { it.alpha2 != "xx" }
        .sortedWith(CountryLocalizedNameComparator())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        back.setOnClickListener { findNavController().popBackStack() }

        // Save button
        saveButton.setOnClickListener { viewModel.saveCountry() }

        // Loading
        loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        // Country
        country.setIconTint(SelectedEvent.primaryColor)
        country.setOnClickListener {
            // Passes the selection screen the alpha2 codes of the filtered, sorted list as an
            // array, along with the selected event id.
            findNavController().navigate(
                SettingsEditProfileCountryFragmentDirections.toCountrySelection(
                    eventId = SelectedEvent.selectedEventId,
                    countryList = countries.map { country -> country.alpha2 }.toTypedArray()
                )
            )
        }

        // Saving
        viewModel.loading.observe(viewLifecycleOwner) {
            loader.isVisible = it
        }

        // Country ISO code
        viewModel.country.observe(viewLifecycleOwner) { code ->
            country.editText?.setText(
                countries.firstOrNull { it.alpha2.equals(code, ignoreCase = true) }?.name ?: code
            )
        }

        // Error
        viewModel.countryError.observe(viewLifecycleOwner) { error ->
            country.error = error
        }

        // Success
        viewModel.success.observeEvents(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Get initial value from profile
        mainViewModel.profile.observe(viewLifecycleOwner) {
            // Every profile emission overwrites the country, with null if the profile is null,
            // unlike the date of birth screen, which fills only an empty value.
            viewModel.country.value = it?.country
        }

        // The country picked in the country list (registered after the profile, so the pick stays)
        findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<String>("country").observe(viewLifecycleOwner) {
            // The pick only goes into the view model; nothing is saved until the save button calls
            // saveCountry.
            viewModel.country.value = it
        }
    }
}
