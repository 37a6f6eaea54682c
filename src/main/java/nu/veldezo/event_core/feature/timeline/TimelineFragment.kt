package nu.veldezo.event_core.feature.timeline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import extensions.observeWith
import extensions.observeEvent
import extensions.viewBinding
import app.timeline.header.TimelineHeaderAdapter
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.feedback.dialogs.LoadingState
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.preferences.AppPreferences
import ui.ScrollToTopListener
import events.SelectedEvent
import timeline.ParticipantsAdapter
import app.timeline.RoundedOutlineProvider
import app.timeline.TimelineAdapter
import timeline.TimelineFragmentArgs
import app.timeline.TopSpacingDecoration

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment(R.layout.fragment_timeline), AppBarLayout.OnOffsetChangedListener {

    private var participantsAdapter: ParticipantsAdapter? = null
    private var headerAdapter: TimelineHeaderAdapter? = null
    private var timelineAdapter: TimelineAdapter? = null

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Detaches the offset and refresh listeners and drops all three adapters, so nothing keeps the
     * released views alive; onViewCreated builds new adapters each time.
     */
    val binding by viewBinding(FragmentTimelineBinding::bind) { with(it) {
        appBarLayout.removeOnOffsetChangedListener(this@TimelineFragment)
        swipeRefreshLayout.setOnRefreshListener(null)
        followingRecycler.adapter = null
        recycler.adapter = null
        headerRecycler.adapter = null
        participantsAdapter = null
        headerAdapter = null
        timelineAdapter = null
    } }

    val viewModel: TimelineViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    val navController: NavController by lazyNavController()

    private val args: TimelineFragmentArgs by navArgs()

    /**
     * The event from the arguments, else the stored selected event, else -1
     */
    private val eventId by lazy {
        // -1 means "no event" at every step: an argument of -1 falls back to the stored selection,
        // and if that is also -1 the result stays -1.
        args.eventId.takeIf { it != -1L }
            ?: AppPreferences.defaultPreferences.getLong("selected_event_id", -1L).takeIf { it != -1L }
            ?: -1L
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        /**
         * Listen for removed selfies so we can update the timeline
         */
        setFragmentResultListener("selfie_removed") { _, bundle ->

            val removedSelfieId = bundle.getLong("extra_selfie_id", -1)

            // The -1 default stands for a result that carried no selfie id.
            if (removedSelfieId != -1L) {
                viewModel.timelineData.value?.let { timeline ->
                    val items = timeline.updates.toMutableList()
                    // Only the first selfie with this id is removed. If none matches, the state is
                    // not written, so observers see no change.
                    val index = items.indexOfFirst { it is ListUpdate.Selfie && it.id == removedSelfieId }
                    if (index != -1) {
                        items.removeAt(index)
                        viewModel.timelineState.value = timeline.copy(updates = items)
                    }
                }
            }
        }

        // If the selected event is different to the new event, load and select it
        if (SelectedEvent.isDifferentEvent(eventId)) {
            // The session fetch runs without blocking the main thread; only the event lookup
            // blocks, so SelectedEvent is current before onViewCreated reads its primary colours.
            // If the event is not in the database, the previous selection stays.
            lifecycleScope.launch { mainViewModel.sessionManager.fetch(null) }
            runBlocking {
                viewModel.timelineRepository.eventDao.getEvent(eventId)
                    ?.let { SelectedEvent.selectEvent(it) }
            }
        }

        // Remember the event as visited the first time it is opened
        val visitedEventIds = AppPreferences.visitedEventIds.toMutableList()
        // The event switcher is enabled only on the first visit to an event. Later visits leave
        // the state as it was.
        if (!visitedEventIds.contains(eventId)) {
            visitedEventIds.add(eventId)
            AppPreferences.visitedEventIds = visitedEventIds
            viewModel.eventSwitchEnabledState.value = true
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, in the view model's scope, so a load started here continues even
        // if the view is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadTimeline() }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        mainViewModel.fetchPushToken()

        /**
         * Make the timeline the start destination
         */
        navController.graph.setStartDestination(R.id.timeline)

        // Keeps layout transitions inside this container from also animating its parents.
        binding.content.layoutTransition.setAnimateParentHierarchy(false)

        /**
         * Setup event switcher navigation button
         */
        binding.switchEvent.setOnClickListener {
            navController.navigate(R.id.events)
        }

        /**
         * Setup favourites button
         */
        binding.favorites.apply {

            viewModel.viewModelScope.launch { viewModel.fetchUnreadNotifications() }

            imageTintList = SelectedEvent.getPrimaryColorStateList()

            setOnClickListener {
                viewModel.onFavouriteClick()
            }
        }

        // Same as for the content: transitions here must not animate the enclosing hierarchy.
        binding.notificationContainer.layoutTransition.setAnimateParentHierarchy(false)

        /**
         * Setup notifications navigation button
         */
        binding.notifications.setOnClickListener {
            navController.navigate(R.id.notifications)
        }

        binding.unreadIndicator.imageTintList = SelectedEvent.getPrimaryColorStateList()

        binding.arrow.imageTintList = SelectedEvent.getPrimaryColorStateList()

        /**
         * Setup the scroll to top button
         */
        binding.scrollToTopButton.setOnClickListener {
            binding.recycler.smoothScrollToPosition(0)
        }

        /**
         * Setup pull to refresh
         */
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        /**
         * Setup appbar layout offset listener
         */
        binding.appBarLayout.apply {

            // Setup offset listener
            addOnOffsetChangedListener(this@TimelineFragment)

            // Setup rounded outline
            clipToOutline = true
            // The rounded outline only clips because clipToOutline is set on the line above.
            outlineProvider = RoundedOutlineProvider()
        }

        /**
         * Setup followed participants list
         */
        participantsAdapter = ParticipantsAdapter(
            {
                viewModel.onParticipantOrProfileClick(it)
            },
            {
                viewModel.onSelectProfile()
            },
            {
                viewModel.onFindParticipantsClick()
            },
        )
        binding.followingRecycler.adapter = participantsAdapter

        /**
         * Setup header list
         */
        headerAdapter = TimelineHeaderAdapter { navController.navigate(R.id.notifications) }
        binding.headerRecycler.adapter = headerAdapter

        /**
         * Setup timeline list
         */
        binding.recycler.apply {

            timelineAdapter = TimelineAdapter(
                {
                    viewModel.onTimelineItemClick(it)
                },
                {
                    viewModel.onParticipantStartedClick(it)
                },
                {
                    viewModel.onOpenSettingsClick()
                },
                {
                    viewModel.loadNextPage()
                }
            )

            // Added once per view. The recycler is recreated with the view, so decorations do not
            // pile up.
            addItemDecoration(TopSpacingDecoration(this))

            // Show scroll to top button
            setOnScrollChangeListener(ScrollToTopListener(this@TimelineFragment))

            adapter = timelineAdapter
        }

        /**
         * Observe whether a notification is unread
         */
        LoadingState.stateView.observe(viewLifecycleOwner) { unread ->
            binding.unreadIndicator.visibility = if (unread) View.VISIBLE else View.INVISIBLE
        }

        mainViewModel.setNotificationSettings(z.SystemNotificationSettings(requireContext()))
        mainViewModel.followedParticipant.observe(viewLifecycleOwner) {
            // Every emission from the participant repository triggers a full refresh, including
            // the first one delivered on observe.
            viewModel.refresh()
        }

        /**
         * Observe when the favourites is set
         */
        viewModel.favouriteEventState.observeWith(viewLifecycleOwner) {
            binding.favorites.isSelected = it
        }

        /**
         * Open what a tap on the timeline or on the participants row leads to
         */
        viewModel.navigation.observeEvent(viewLifecycleOwner) { navController.navigate(it) }

        /**
         * Observe followed participants
         */
        viewModel.followedParticipantState.observe(viewLifecycleOwner) { participants ->
            participantsAdapter?.submitList(participants)
        }

        /**
         * Observe timeline items
         */
        viewModel.updates.observe(viewLifecycleOwner) { items ->
            // A list shown from its top keeps its top in view when updates come in above the first row
            val atTop = !binding.recycler.canScrollVertically(-1)
            timelineAdapter?.submitList(items)
            if (atTop) binding.recycler.scrollToPosition(0)
        }

        /**
         * Observe header items
         */
        viewModel.headerItems.observe(viewLifecycleOwner) { items ->
            headerAdapter?.submitList(items)
        }

        /**
         * Observe the timeline
         */
        viewModel.timelineData.observe(viewLifecycleOwner) {
            // Any timeline result stops the refresh spinner, whether the load came from a pull, a
            // resume or a participant change.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // A finished refresh stops it too, also when its timeline fetch failed.
        viewModel.refreshing.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
    }

    /**
     * Handle app bar layout offsets
     */
    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {

        /**
         * Enable swipe to refresh only while the appbar is fully expanded
         */
        binding.swipeRefreshLayout.isEnabled = offset >= 0
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled click listener reads them. */
        @JvmField
        val bindingPropertyDelegates: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
