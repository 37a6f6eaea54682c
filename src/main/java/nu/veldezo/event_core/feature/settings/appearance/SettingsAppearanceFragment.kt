/*
 * Shows the appearance settings screen: the back button pops the navigation stack, and tapping the
 * appearance row opens a list dialog whose choice is written into the view model's appearanceData.
 * The view model's currentAppearance is observed with a ViewStateObserver for the life of the
 * fragment's view.
 */
package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import fragments.navController
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import observers.ViewStateObserver

@AndroidEntryPoint
class SettingsAppearanceFragment : Hilt_SettingsAppearanceFragment(R.layout.fragment_settings_appearance) {

    val binding by viewBinding(FragmentSettingsAppearanceBinding::bind)

    private val viewModel by viewModels<SettingsAppearanceViewModel>()

    private val navController: NavController by navController()

    /**
     * Both the dialog labels and the lookup of the chosen index use this one array, so a dialog
     * position always maps to the same AppAppearance.
     */
    private val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back button
        binding.back.setOnClickListener {
            navController.popBackStack()
        }

        // Appearance
        with(binding.appearance) {
            setIconTint(SelectedEvent.primaryColor)
        }
        binding.appearance.setOnClickListener {
            // The labels are mapped from appearances in order, so picking the second row sets
            // appearances[1].
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_edit_profile_appearance)
                .setItems(appearances.map { getString(it.string) }.toTypedArray()) { _, which ->
                    viewModel.appearanceData.value = appearances[which]
                }
                .show()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself survives.
        viewModel.currentAppearance.observe(viewLifecycleOwner, ViewStateObserver(this))
    }
}
