/*
 * Logs out with true while loading is shown, then navigates up from the edit-profile screen after
 * logout returns.
 */
package app.settings.editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

suspend fun RemoveAccountContinuation(fragment: SettingsEditProfileFragment) {
        fragment.viewModel.startLoading()
        fragment.mainViewModel.logout(true)
        fragment.viewModel.stopLoading()
        fragment.navController.navigateUp()
    }
