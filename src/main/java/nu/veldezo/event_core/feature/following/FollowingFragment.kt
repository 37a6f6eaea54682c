/*
 * Shows the participants the user follows in a swipe-refreshable list, with header and empty-state
 * buttons that open participant search or QR scanning. onViewCreated wires the views, builds the
 * adapter and swipe helper, starts a refresh, then observes the view model's loading flag,
 * participant list and empty flag, pushing each straight into the views. Swiping a row left
 * reaches onSwiped, which hands the participant to the activity-scoped MainViewModel to toggle its
 * follow state. The adapter field is shared by setup, the list observer and onSwiped, and is read
 * through safe calls, so a cleared adapter turns those calls into no-ops.
 */
package nu.veldezo.event_core.feature.following

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.AnalyticsEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import kotlinx.coroutines.launch
import listeners.SwipeActionCallback
import nav.navController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentFollowingBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participants.ParticipantAdapter
import util.navigateSafe

@AndroidEntryPoint
class FollowingFragment : Hilt_FollowingFragment(R.layout.fragment_following), SwipeActionCallback.Listener {

    /**
     * Fragment-scoped, while mainViewModel below is shared with the hosting activity and is the
     * one that opens participants and toggles following.
     */
    private val viewModel: FollowingViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The block given to viewBinding clears both the recycler's adapter and the adapter field,
     * after which submit and onSwiped do nothing through their safe calls.
     */
    private val binding by viewBinding(FragmentFollowingBinding::bind) {
        it.recycler.adapter = null
        adapter = null
    }

    private val navController by navController()

    private var adapter: ParticipantAdapter? = null
    private lateinit var itemTouchHelper: SwipeActionCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sessionStore.logEventViewing()

        binding.apply {
            // Setup header buttons
            close.setOnClickListener { navController.popBackStack() }
            scanQrButton.imageTintList = SelectedEvent.tintColorLight
            // The header scan and add buttons only show while an event is selected; the
            // empty-state buttons below get no visibility change here.
            scanQrButton.isVisible = SelectedEvent.hasSelectedEvent()
            scanQrButton.setOnClickListener { openScanQr() }
            addButton.imageTintList = SelectedEvent.tintColorLight
            addButton.isVisible = SelectedEvent.hasSelectedEvent()
            addButton.setOnClickListener { openFindParticipants() }
            swipeRefresh.setOnRefreshListener {
                // Launched in viewModelScope, so the refresh is not tied to this view;
                // isRefreshing is only set by the isLoading observer below, never here.
                viewModel.viewModelScope.launch { viewModel.repository.refreshFollowing() }
            }

            // Setup recycler
            val adapter = ParticipantAdapter(
                showEventName = !SelectedEvent.hasSelectedEvent(),
                onParticipantClick = { participant -> (participant as? Participant)?.let { mainViewModel.openParticipant(it) } }
            )
            this@FollowingFragment.adapter = adapter
            // The fragment is the listener, so swipes reach onSwiped, where only
            // ItemTouchHelper.LEFT is acted on.
            this@FollowingFragment.itemTouchHelper = SwipeActionCallback(0, ItemTouchHelper.LEFT, this@FollowingFragment)
            ItemTouchHelper(itemTouchHelper).attachToRecyclerView(this.recycler)
            this.recycler.adapter = adapter

            // Update empty state
            emptyStateView.findParticipantsButton.setOnClickListener { openFindParticipants() }
            emptyStateView.scanQrButton.setIconTint(SelectedEvent.tintColor)
            emptyStateView.scanQrButton.setTextColor(SelectedEvent.tintColor)
            emptyStateView.scanQrButton.setOnClickListener { openScanQr() }
        }

        // Refresh the followed participants
        viewModel.viewModelScope.launch { viewModel.repository.refreshFollowing() }

        // Observe data
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        viewModel.participants.observe(viewLifecycleOwner) {
            this@FollowingFragment.adapter?.submit(it)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.emptyStateView.root.isVisible = it
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (direction == ItemTouchHelper.LEFT) {
            // Returns without toggling if the item at that position is not a Participant or the
            // adapter has been cleared.
            val participant = adapter?.items?.get(position) as? Participant ?: return
            mainViewModel.toggleFollow(requireContext(), participant) {
                // Rebinds the swiped row in the callback given to toggleFollow, so its view is
                // drawn again in place.
                adapter?.notifyItemChanged(position)
            }
        }
    }

    private fun openFindParticipants() {
        viewModel.sessionStore.tracker.track(AnalyticsEvent("following_click_add", AnalyticsParams.EventIdParams()))
        navController.navigateSafe(ActionOnlyNavDirections(R.id.action_favoritesFragment_to_findParticipantsFragment))
    }

    private fun openScanQr() {
        viewModel.sessionStore.logBarcodeScanClick()
        navController.navigateSafe(ActionOnlyNavDirections(R.id.action_favoritesFragment_to_scanQrFragment))
    }
}
