/*
 * Builds a profile screen for the selected event, with a collapsing app bar, account buttons and a
 * timeline of participant updates. Most clicks call into a ProfileViewModel shared with the parent
 * fragment or set its triggers. The model's profile, refresh state and list updates come back
 * through observers tied to the view lifecycle. The app bar's scroll offset switches
 * swipe-to-refresh on and off. The timeline adapter is created once per fragment, so it is
 * attached in onViewCreated and detached again by the binding's cleanup.
 */
package nu.veldezo.event_core.feature.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.AnalyticsEvent
import com.google.android.material.appbar.AppBarLayout
import app.profile3.EventProfileClickBinder
import app.profile3.EventProfileObserver
import app.timeline.TimelineAdapter
import nu.veldezo.event_core.databinding.FragmentProfileEventBinding
import extensions.viewBinding
import extensions.setTrue
import nav.navController
import navigation.navigateTo
import app.navigation.actions.TrackingAction
import analytics.AnalyticsParams
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.sportid.password.change.ChangePasswordActivity

class EventProfileFragment :
    Hilt_EventProfileFragment(R.layout.fragment_profile_event),
    AppBarLayout.OnOffsetChangedListener {
    val navController: NavController by navController()

    /**
     * Scoped to the parent profile screen, whose observers act on the triggers set here, and
     * survives this fragment's view being recreated.
     */
    val viewModel: ProfileViewModel by viewModels({ requireParentFragment() })

    /**
     * The block passed to viewBinding undoes what onViewCreated attaches: the offset listener, and
     * the adapter, which is a fragment field and so outlives each view.
     */
    val binding: FragmentProfileEventBinding by viewBinding(FragmentProfileEventBinding::bind) {
        it.appBarLayout.removeOnOffsetChangedListener(this@EventProfileFragment)
        it.activityRecycler.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.logProfileView(true)

        binding.apply {
            // Keeps layout-change animations inside the coordinator from also animating its parent
            // views.
            coordinator.layoutTransition.setAnimateParentHierarchy(false)

            arrow.imageTintList = SelectedEvent.primaryColorStateList
            appBarLayout.apply {
                backgroundTintList = SelectedEvent.primaryColorStateList
                addOnOffsetChangedListener(this@EventProfileFragment)
                // Expanding without animation leaves the offset at 0, so the first onOffsetChanged
                // call enables refresh.
                setExpanded(true, false)
            }

            logoutButton.setOnClickListener { viewModel.onLogoutClicked() }
            settingsButton.setOnClickListener { viewModel.onSettingsClicked() }
            followersLayout.setOnClickListener { viewModel.eventsLoadingTrigger.setTrue() }
            followingContainer.setOnClickListener { viewModel.refreshTrigger.setTrue() }
            // Both this row and the top tab lead to the same start-number action.
            startNumberLayout.setOnClickListener { viewModel.onConnectStartClicked() }
            topTab.setOnClickListener { viewModel.onConnectStartClicked() }
            EventProfileClickBinder.setClickListener(this@EventProfileFragment, 1, qrButton)
            changePasswordButton.setOnClickListener {
                // Passes the event's primary colour on to the password activity under the key
                // extra_custom_primary.
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java).putExtra("extra_custom_primary", SelectedEvent.primaryColor))
            }

            activityRecycler.adapter = adapter
        }

        with(viewModel) {
            // A null profile is skipped, so the header keeps whatever text it already shows.
            profile.observe(viewLifecycleOwner) { data ->
                data?.let {
                    binding.headerTitle.text = it.name
                }
            }
            isRefreshing.observe(viewLifecycleOwner, EventProfileObserver(this@EventProfileFragment, 0))
            listUpdatesLive.observe(viewLifecycleOwner, EventProfileObserver(this@EventProfileFragment, 1))
        }
    }

    /**
     * The offset is 0 when the bar is fully open and negative as it collapses, so an offset of -40
     * turns refresh off.
     */
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Pull-to-refresh only while the app bar is fully expanded
        binding.swipeRefresh.setEnabled((verticalOffset >= 0))
    }

    /**
     * Every item click is tracked first. Only started and finished updates then navigate, to the
     * participant's directions, and other kinds stop after tracking.
     */
    @JvmField val adapter =
        TimelineAdapter(
            onItemClick = { item ->
                viewModel.analytics.tracker.track(
                    AnalyticsEvent(
                        "profile_click_activity",
                        AnalyticsParams.EventIdParams()
                    )
                )
                when (item) {
                    is ListUpdate.ParticipantStarted ->
                        navController.navigateTo(item.participant.toNavDirections())
                    is ListUpdate.ParticipantFinished ->
                        navController.navigateTo(item.participant.toNavDirections())
                    else -> Unit
                }
            },
            onStartButtonClick = { item ->
                with(item.participant) {
                    // When raceId is null, -1L is passed in its place.
                    navController.navigateTo(
                        TrackingAction(id, raceId ?: -1L)
                    )
                }
            },
            null,
            null
        )

    companion object {
        /** The delegated properties, as the click listener reads them. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(EventProfileFragment::binding)
    }
}
