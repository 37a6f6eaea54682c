/*
 * Maps each settings action to the string resource of its row title, with one extension property
 * per action enum. The settings row holders read it when they bind.
 */
package app.toggle

import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/** Title of a settings button row. */
internal val SettingsButtonAction.titleRes: Int
    get() = when (this) {
        // The when has no else branch, so it is exhaustive over the enum, and a new action will
        // not compile until it gets a title here.
        SettingsButtonAction.EDIT_PROFILE -> R.string.settings_edit_profile
        SettingsButtonAction.LOG_IN -> R.string.settings_log_in
        SettingsButtonAction.REGISTER -> R.string.settings_register
        SettingsButtonAction.LOG_OUT -> R.string.settings_log_out
        SettingsButtonAction.APPEARANCE -> R.string.settings_edit_profile_appearance
        SettingsButtonAction.UNITS -> R.string.settings_units
        SettingsButtonAction.FEEDBACK -> R.string.settings_feedback
        SettingsButtonAction.ABOUT -> R.string.settings_about
        SettingsButtonAction.PRIVACY_POLICY -> R.string.settings_privacy_policy
        SettingsButtonAction.TERMS_OF_USE -> R.string.settings_terms_of_use
        // IMAGE reuses the profile setup screen's avatar-change string, so editing that text
        // changes both places.
        SettingsButtonAction.IMAGE -> R.string.profile_setup_avatar_change
        SettingsButtonAction.NAME -> R.string.settings_edit_profile_name
        SettingsButtonAction.EMAIL -> R.string.settings_edit_profile_email
        SettingsButtonAction.PASSWORD -> R.string.settings_edit_profile_password
        SettingsButtonAction.DATE_OF_BIRTH -> R.string.settings_edit_profile_date_of_birth
        SettingsButtonAction.GENDER -> R.string.settings_edit_profile_gender
        SettingsButtonAction.NATIONALITY -> R.string.settings_edit_profile_nationality
        SettingsButtonAction.ROLE -> R.string.settings_edit_profile_role
        SettingsButtonAction.START_NUMBER -> R.string.settings_edit_profile_start_number
        SettingsButtonAction.DELETE_PROFILE -> R.string.settings_edit_profile_delete
    }

/** Title of a settings switch row. */
internal val SettingsSwitchAction.titleRes: Int
    get() = when (this) {
        // This when is exhaustive in the same way, so every switch action needs a title.
        SettingsSwitchAction.PRIVATE_ACCOUNT -> R.string.settings_private_account
        SettingsSwitchAction.LIVE_TRACKING_UPDATES -> R.string.settings_live_tracking_updates
        SettingsSwitchAction.NEWSLETTER -> R.string.settings_newsletter
        SettingsSwitchAction.GENERAL_UPDATES -> R.string.settings_general_updates
    }
