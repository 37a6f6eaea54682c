/*
 * Maps each settings row action to a response: image and delete actions open a dialog, and each
 * field action navigates to its own edit screen. The fragment supplies the context, the nav
 * controller and the target for the click listeners, so it must be attached when the handler is
 * invoked. Each dialog choice passes an integer code to EditProfileClickListener, and that code
 * selects what the listener does. Actions without a branch of their own fall to the empty else and
 * do nothing.
 */
package app.settings.editprofile

import app.circuitbreaker.NavigationUtils
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import ui.listeners.DialogBuilder

/**
 * Implementing the function type lets an instance be passed directly wherever a
 * (SettingsButtonAction) -> Unit callback is expected.
 */
class SettingsButtonActionHandler(val fragment: SettingsEditProfileFragment) : (SettingsButtonAction) -> Unit {
    override fun invoke(type: SettingsButtonAction) {
        when (type) {
            SettingsButtonAction.IMAGE -> {
                // requireContext throws if the fragment is detached, so this must run while the
                // fragment is attached.
                val dialog = DialogBuilder(fragment.requireContext(), 0)
                // Take photo is wired to listener code 1 and choose from gallery to code 2; the
                // cancel button gets no listener.
                dialog.setPrimaryButton(R.string.take_photo, EditProfileClickListener(fragment, 1))
                dialog.setSecondaryButton(R.string.choose_from_gallery, EditProfileClickListener(fragment, 2))
                dialog.setCancelButton(R.string.cancel)
                dialog.show()
            }

            SettingsButtonAction.NAME -> {
                val controller = fragment.navController
                // Every navigation branch passes the same controller as the first and last
                // arguments, along with the field name string, to NavigationUtils.navigateTo; only
                // the action id differs between branches.
                NavigationUtils.navigateTo(controller, "navController", R.id.action_settingsEditProfileFragment_to_settingsEditProfileNameFragment, controller)
            }

            SettingsButtonAction.DATE_OF_BIRTH -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController",
                    R.id.action_settingsEditProfileFragment_to_settingsEditProfileDateOfBirthFragment, controller)
            }

            SettingsButtonAction.GENDER -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController", R.id.action_settingsEditProfileFragment_to_settingsEditProfileGenderFragment, controller)
            }

            SettingsButtonAction.EMAIL -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController", R.id.action_settingsEditProfileFragment_to_settingsEditProfileEmailFragment, controller)
            }

            SettingsButtonAction.PASSWORD -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController", R.id.action_settingsEditProfileFragment_to_settingsEditProfilePasswordFragment, controller)
            }

            SettingsButtonAction.NATIONALITY -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController",
                    R.id.action_settingsEditProfileFragment_to_settingsEditProfileCountryFragment, controller)
            }

            SettingsButtonAction.ROLE -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController", R.id.action_settingsEditProfileFragment_to_settingsEditProfileRoleFragment, controller)
            }

            SettingsButtonAction.START_NUMBER -> {
                val controller = fragment.navController
                NavigationUtils.navigateTo(controller, "navController",
                    R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, controller)
            }

            SettingsButtonAction.DELETE_PROFILE -> {
                val dialog = DialogBuilder(fragment.requireContext(), 0)
                // The trash icon is given the selected event's primary color.
                dialog.setIcon(R.drawable.ic_trash, SelectedEvent.getPrimaryColor())
                dialog.setTitle(R.string.settings_remove_account_dialog_title)
                dialog.setMessage(R.string.settings_remove_account_dialog_message)
                // Only the destructive button carries a listener, with code 0; the cancel button
                // attaches none.
                dialog.setDestructiveButton(R.string.general_remove, EditProfileClickListener(fragment, 0))
                dialog.setCancelButton(R.string.general_cancel)
                dialog.show()
            }

            else -> {}
        }
    }
}
