/*
 * Turns each settings button press into its UI effect: register and log-in start activities
 * through the fragment's result launchers, several entries navigate with the fragment's
 * navController, the policy entries open a URL, and feedback and log-out show dialogs. As a
 * (SettingsButtonAction) -> Unit it can be handed around as a plain callback. Colors and URLs are
 * read from SelectedEvent and the fragment at the moment of the press, so they follow whichever
 * event is selected then. Actions not matched, including IMAGE, fall into the empty else branch
 * and do nothing.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import app.extensions.openUrl
import app.feedback.dialogs.ReportBugClickListener
import app.feedback.dialogs.SendFeedbackClickListener
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity
import ui.listeners.DialogBuilder

/**
 * requireActivity and requireContext below throw IllegalStateException when the fragment is not
 * attached, so invoke this only while the fragment is attached.
 */
class ButtonActionHandler(
    val fragment: SettingsFragment,
) : (SettingsButtonAction) -> Unit {
    override fun invoke(action: SettingsButtonAction) {
        when (action) {
            SettingsButtonAction.REGISTER -> {
                // Register launches through firstLauncher and log-in through secondLauncher; keep
                // each intent paired with its own launcher.
                val launcher = fragment.firstLauncher
                val customPrimary = SelectedEvent.primaryColor
                val context = fragment.requireActivity()
                Intent(context, RegisterActivity::class.java).apply {
                    putExtra("extra_custom_primary", customPrimary)
                    // Only the register intent carries this flag; the log-in intent leaves it out.
                    putExtra("extra_uses_poe_editor", true)
                    // Two resource IDs in order: the enter animation, then the exit animation.
                    putExtra("extra_custom_transition",
                        intArrayOf(
                            R.anim.activity_bounce_enter,
                            R.anim.activity_bounce_exit
                        )
                    )
                }.also { launcher.launch(it, null) }
            }

            SettingsButtonAction.LOG_IN -> {
                val launcher = fragment.secondLauncher
                val customPrimary = SelectedEvent.primaryColor
                val context = fragment.requireActivity()
                Intent(context, LoginActivity::class.java).apply {
                    putExtra("extra_custom_primary", customPrimary)
                    putExtra("extra_custom_transition",
                        intArrayOf(
                            R.anim.activity_bounce_enter,
                            R.anim.activity_bounce_exit
                        )
                    )
                }.also { launcher.launch(it, null) }
            }

            // These action IDs start from settingsFragment, so NavController.navigate throws
            // IllegalArgumentException if the current destination has no such action.
            SettingsButtonAction.EDIT_PROFILE -> {
                val navController = fragment.navController
                navController.navigate(R.id.action_settingsFragment_to_settingsEditProfileFragment)

            }

            SettingsButtonAction.APPEARANCE -> {
                val navController = fragment.navController
                navController.navigate(R.id.action_settingsFragment_to_settingsAppearanceFragment)
            }

            SettingsButtonAction.UNITS -> {
                val navController = fragment.navController
                navController.navigate(R.id.action_settingsFragment_to_settingsUnitsFragment)
            }

            SettingsButtonAction.PRIVACY_POLICY -> {
                // The selected event's URL wins; if there is no current event or its URL is null,
                // the app string resource is used, e.g. currentEvent.value == null gives
                // R.string.privacy_policy_url.
                val privacyPolicyUrl =
                    SelectedEvent.currentEvent.value?.privacyPolicyUrl ?: SelectedEvent.appContext.getString(R.string.privacy_policy_url)
                fragment.openUrl(privacyPolicyUrl)
            }

            SettingsButtonAction.TERMS_OF_USE -> {
                val termsOfUseUrl =
                    SelectedEvent.currentEvent.value?.termsUrl ?: SelectedEvent.appContext.getString(R.string.terms_conditions_url)
                fragment.openUrl(termsOfUseUrl)
            }

            SettingsButtonAction.ABOUT -> {
                val navController = fragment.navController
                navController.navigate(R.id.action_settingsFragment_to_aboutBottomSheetFragment)
            }

            SettingsButtonAction.FEEDBACK -> {
                // configWrapper is passed to both feedback listeners as their email helper.
                val emailHelper = fragment.configWrapper
                val context = fragment.requireContext()
                // Snapshot of the profile at press time, possibly null; only the bug report
                // listener receives it.
                val profile = fragment.mainViewModel.profile.value
                val application = context.getString(R.string.app_name)
                // One mailto template intent with a single fixed recipient is shared by both
                // listeners.
                val i = Intent(Intent.ACTION_SENDTO).apply {
                    type = "text/plain"
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("team@company.example"))
                }
                // The dialog offers bug report, suggestion and cancel; what each choice does lives
                // in the listener passed with it.
                DialogBuilder(context, 0).apply {
                    setPrimaryButton(R.string.feedback_report_bug,
                        ReportBugClickListener(
                            i,
                            context,
                            application,
                            emailHelper,
                            profile
                        )
                    )
                    setSecondaryButton(R.string.feedback_suggestion,
                        SendFeedbackClickListener(
                            i,
                            context,
                            application,
                            emailHelper
                        )
                    )
                    setCancelButton(R.string.general_cancel)
                }.show()
            }

            // Log-out needs confirmation: LogoutClickListener is attached only to the yes button,
            // and no is set as the cancel button.
            SettingsButtonAction.LOG_OUT -> {
                DialogBuilder(fragment.requireContext(), 0).apply {
                    setTitle(R.string.profile_logout_dialog_title)
                    setMessage(R.string.profile_logout_dialog_message)
                    setPositiveButton(R.string.general_yes, LogoutClickListener(fragment))
                    setCancelButton(R.string.general_no)
                }.show()
            }

            else -> {}
        }
    }
}
