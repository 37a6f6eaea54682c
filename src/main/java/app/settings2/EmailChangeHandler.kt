/*
 * Acts as a String callback that writes each email it receives into the edit-profile email
 * fragment's view-model email value.
 */
package app.settings2

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

class EmailChangeHandler(
    val emailFragment: SettingsEditProfileEmailFragment
) : (String) -> Unit {
    override fun invoke(email: String) {
        email.also {
            emailFragment.viewModel.email.value = it
        }
    }
}
