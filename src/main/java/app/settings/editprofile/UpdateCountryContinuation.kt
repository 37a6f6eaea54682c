/*
 * Saves the selected country as the profile's country field and sets profileUpdated only when
 * unwrap returns non-null; an unset country throws at !!.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun UpdateCountryContinuation(viewModel: SettingsEditProfileViewModel) {
        viewModel.startLoading()
        viewModel.repository.updateProfile(mapOf("country" to viewModel.country.value!!))
            .unwrap()?.let { viewModel.profileUpdated.value = true }
        viewModel.stopLoading()
    }
