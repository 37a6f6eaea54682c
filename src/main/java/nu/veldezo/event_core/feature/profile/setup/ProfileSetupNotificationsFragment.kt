/*
 * Shows a profile-setup page with two notification toggles, one for the general channel and one
 * for live tracking. Each time the page resumes it reads whether each channel is enabled in the
 * system settings and posts that map into the page's own view model. The observer then redraws
 * both rows from that map. The next button sends the toggle states through the shared setup view
 * model, which is scoped to the profileSetup navigation graph and so outlives this page.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import app.binding.LoadNextItemBinding
import app.profile.setup.sendNotificationSettings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventSettings
import theme.Asset
import z.SystemNotificationSettings

@AndroidEntryPoint
class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment(R.layout.fragment_profile_setup_notifications) {

    val binding by viewBinding(FragmentProfileSetupNotificationsBinding::bind)
    private val viewModel: ProfileSetupNotificationsViewModel by viewModels()
    val sharedViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    /**
     * The value is -1 when the fragment has no arguments, and 0 when arguments exist but lack the
     * key, because getInt returns 0 in that case.
     */
    private val pageNumber by lazy { arguments?.getInt(ARG_PAGE_NUMBER) ?: -1 }

    override fun onResume() {
        super.onResume()

        // Read which notification channels are enabled
        val preferences = SystemNotificationSettings(requireContext())
        // Reading the channels on every resume, not once, keeps the toggles in step with channel
        // changes made in the system settings while the page was in the background.
        val preferenceMap = mapOf(
            "general" to preferences.isChannelEnabled("general"),
            "live_tracking" to preferences.isChannelEnabled("live_tracking")
        )
        // postValue hands the map to the main thread after this call returns, and the observer set
        // in onViewCreated then runs.
        viewModel.mutablePreferences.postValue(preferenceMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a pageNumber of 2 the title reads "2. " followed by the localized title.
        binding.title.text = String.format(
            "%d. %s",
            pageNumber,
            this@ProfileSetupNotificationsFragment.getString(R.string.profile_setup_notifications_title)
        )

        // Saves the two toggles' states as the event's notification settings; the page advances once saved.
        binding.nextButton.setOnClickListener { sharedViewModel.viewModelScope.launch { sharedViewModel.sendNotificationSettings(EventSettings(null, null, false, binding.toggleContainer.generalUpdates.toggle.isChecked, binding.toggleContainer.liveTrackingUpdates.toggle.isChecked)) } }

        // A key missing from the map counts as disabled, and only the general row gets a divider.
        viewModel.preferences.observe(viewLifecycleOwner) { data ->
            bindToggleRow(
                binding.toggleContainer.generalUpdates,
                R.string.notifications_channel_name_general,
                true,
                data["general"] ?: false
            )
            bindToggleRow(
                binding.toggleContainer.liveTrackingUpdates,
                R.string.notifications_channel_name_live_tracking,
                false,
                data["live_tracking"] ?: false
            )
        }
    }

    /**
     * A row for a disabled channel is unchecked, cannot be switched and is drawn at 0.3 opacity.
     * An enabled row is checked and fully opaque, so this page can only switch a channel off,
     * never on.
     */
    fun bindToggleRow(
        binding: LoadNextItemBinding,
        @StringRes title: Int,
        withDivider: Boolean,
        enabled: Boolean
    ) {
        binding.icon.setImageTintList(Asset.primaryColorStateList)
        // ColorStateList takes the first state set that matches, so the checked colour (primary)
        // is listed before the unchecked one (colorOnBackground).
        binding.toggle.thumbTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                Asset.primaryColor,
                MaterialColors.getColor(binding.root, R.attr.colorOnBackground)
            )
        )
        // The checked track uses the primary colour at alpha 130 of 255, which is about half
        // opaque.
        binding.toggle.trackTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ColorUtils.setAlphaComponent(Asset.primaryColor, 130),
                ContextCompat.getColor(binding.root.context, R.color.color_on_background_12)
            )
        )

        binding.icon.setImageResource(R.drawable.ic_bell_padded)
        binding.title.setText(title)
        binding.toggle.isChecked = enabled
        binding.toggle.isEnabled = enabled
        binding.divider.isVisible = withDivider

        val alpha = if (enabled) 1f else .3f
        binding.icon.alpha = alpha
        binding.title.alpha = alpha
        binding.toggle.alpha = alpha
    }

    companion object {
        private const val ARG_PAGE_NUMBER = "extra_page_number"
        @JvmField val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(ProfileSetupNotificationsFragment::binding)
    }
}
