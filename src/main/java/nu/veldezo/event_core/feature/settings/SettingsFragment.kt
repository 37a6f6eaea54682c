/*
 * Shows a settings list that SettingsViewModel fills. onViewCreated refreshes
 * viewModel.sessionManager, builds a SettingsAdapter with button and switch handlers, and submits
 * each items list to it. When an event is selected, it passes a NotificationSettingsRequest to the
 * activity-scoped MainViewModel. isLoading toggles the progress indicator, and any loadingEvents
 * emission pops the back stack.
 */
package nu.veldezo.event_core.feature.settings

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.extensions.observeEvent
import app.extensions.viewBinding
import app.notifications.NotificationSettingsRequest
import app.settings.ButtonActionHandler
import app.settings.SettingsAdapter
import app.settings.SettingsResultCallback
import app.settings.SwitchActionHandler
import app.ui.nav.navController
import app.util2.ConfigWrapper
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentSettingsBinding
import nu.veldezo.event_core.feature.main.MainViewModel

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * This block nulls both the recycler's adapter and the adapter field, so no adapter built for
     * an earlier view is kept.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind) {
        it.recycler.adapter = null
        adapter = null
    }

    val navController by navController()

    val viewModel: SettingsViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    private var adapter: SettingsAdapter? = null

    @Inject
    lateinit var configWrapper: ConfigWrapper

    /**
     * Activity-result launchers have to be registered while the fragment is being created, so both
     * are fields; the index passed to SettingsResultCallback (0 here, 1 below) tells the two
     * results apart.
     */
    val firstLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(this, 0)
    )

    val secondLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(this, 1)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sessionManager.refresh()

        with(binding) {
            back.setOnClickListener {
                navController.navigateUp()
            }

            loadingIndicator.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()
            adapter = SettingsAdapter(ButtonActionHandler(this@SettingsFragment), SwitchActionHandler(this@SettingsFragment))
            recycler.adapter = adapter
        }

        if (SelectedEvent.hasSelectedEvent()) {
            mainViewModel.setNotificationSettings(NotificationSettingsRequest(requireContext()))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            // Show a loading spinner if required
            binding.loadingIndicator.isVisible = isLoading
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // The adapter field is nullable because the binding block above clears it; the ?. then
            // drops the list.
            adapter?.submitItems(it)
        }

        // The Boolean payload is ignored: every emission closes this screen.
        viewModel.loadingEvents.observeEvent(viewLifecycleOwner) {
            navController.popBackStack()
        }
    }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(SettingsFragment::binding)
    }
}
