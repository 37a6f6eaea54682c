/*
 * Shows the role-selection step of profile editing. It logs a view analytics event and wires the
 * back, save and three role toggles to RalteTiaClickListener instances with indexes 0 to 4. The
 * edit-profile view model's navigation, success, settings and save-state streams go to
 * RalteTiaObserver instances with indexes 0 to 3, and the activity-wide profile goes to a
 * RoleProfileObserver. Each of these helpers receives this fragment, and checkToggle keeps one
 * role toggle selected.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.AnalyticsEvent
import analytics.AnalyticsParams
import app.extensions.observe
import app.extensions.viewBinding
import app.raltetia.RoleProfileObserver
import app.raltetia.RalteTiaClickListener
import app.raltetia.RalteTiaObserver
import app.ui.nav.navController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileRoleBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

@AndroidEntryPoint
class SettingsEditProfileRoleFragment :
    Hilt_SettingsEditProfileRoleFragment(R.layout.fragment_settings_edit_profile_role) {

    /**
     * Scoped to the editProfile navigation graph, so fragments in that graph share one instance
     * while the graph stays on the back stack.
     */
    val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)
    private val mainViewModel by activityViewModels<MainViewModel>()
    val navController by navController()
    val binding by viewBinding(FragmentSettingsEditProfileRoleBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back to this screen from the back stack logs the
        // event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("role_selection_view", AnalyticsParams.EventIdParams()))

        binding.back.setOnClickListener(RalteTiaClickListener(this, 0))
        binding.saveButton.setOnClickListener(RalteTiaClickListener(this, 1))
        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        binding.toggleContainer.participantToggle.setOnClickListener(RalteTiaClickListener(this, 2))
        binding.toggleContainer.supporterToggle.setOnClickListener(RalteTiaClickListener(this, 3))
        binding.toggleContainer.volunteerToggle.setOnClickListener(RalteTiaClickListener(this, 4))

        viewModel.navigationEvent.observe(viewLifecycleOwner, RalteTiaObserver(this, 0))

        viewModel.successEvent.observe(viewLifecycleOwner, RalteTiaObserver(this, 1))

        viewModel.settingsLive.observe(viewLifecycleOwner, RalteTiaObserver(this, 2))

        viewModel.saveState.observe(viewLifecycleOwner, RalteTiaObserver(this, 3))

        mainViewModel.profile.observe(viewLifecycleOwner, RoleProfileObserver(this))
    }

    /**
     * Unchecks every RoleToggle that is a direct child of the container and then checks the given
     * toggle. Toggles nested deeper are not touched. If participant is checked and volunteer is
     * passed, only volunteer ends up checked. Clearing first keeps the passed toggle checked,
     * since it is also one of those children.
     */
    fun checkToggle(toggle: RoleToggle) {
        binding.toggleContainer.root.children.forEach {
            if (it is RoleToggle) {
                it.isChecked = false
            }
        }

        toggle.isChecked = true
    }
}
