/*
 * Builds the saved-events screen once the view exists. It inflates an empty-state layout, attaches
 * a click handler, and sets up pull-to-refresh, which launches RetrieveFavoritesContinuation in
 * the view model's scope. It then creates an EventsAdapter whose callbacks each receive this
 * fragment. Finally it subscribes four SavedEventsObserver instances, indexed 0 to 3, to one
 * stream on MainViewModel and three on SavedEventsViewModel.
 */
package nu.veldezo.event_core.feature.saved_events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.launch
import app.savedevents.RetrieveFavoritesContinuation
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import app.eventslist.EventsAdapter
import extensions.observeEvent
import extensions.viewBinding
import navigation.navController
import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.savedevents.EventOpenLambda
import app.savedevents.FavoriteEventLambda
import app.savedevents.LoadNextPageAction
import app.savedevents.SavedEventsObserver
import app.circuitbreaker.ClickHandler

@AndroidEntryPoint
class SavedEventsFragment : Hilt_SavedEventsFragment(R.layout.fragment_saved_events) {

    /**
     * Set only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsAdapter: EventsAdapter
    val binding: FragmentSavedEventsBinding by viewBinding(FragmentSavedEventsBinding::bind)
    val eventsViewModel by viewModels<SavedEventsViewModel>()
    /**
     * Scoped to the host activity, so favouriteEvent is shared with other fragments of that
     * activity rather than owned by this screen.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val eventsHelper by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflate the empty state layout into its container
        layoutInflater.inflate(R.layout.saved_events_empty, binding.emptyStateImageContainer, true)

        binding.emptyStateButton.setOnClickListener(ClickHandler(this))

        binding.swipeRefresh.apply {
            setColorSchemeColors(MaterialColors.getColor(this, R.attr.colorPrimary))
            // The coroutine runs in the view model's scope, not the view's, so a refresh started
            // just before the view is destroyed still completes.
            setOnRefreshListener { eventsViewModel.viewModelScope.launch { RetrieveFavoritesContinuation(eventsViewModel).retrieveFavorites() } }
        }

        // Initialize adapter
        eventsAdapter = EventsAdapter(
            showEventNumbers = true,
            onEventOpen = EventOpenLambda(this),
            onEventFavorite = FavoriteEventLambda(this),
            loadNextPage = LoadNextPageAction(this)
        )

        // The adapter is attached before the observers are registered, so any observer that
        // reaches the adapter finds it already set.
        binding.recycler.adapter = eventsAdapter

        // Every observer uses viewLifecycleOwner, so no updates are delivered after the view and
        // its binding are destroyed.
        mainViewModel.favouriteEvent.observeEvent(viewLifecycleOwner, SavedEventsObserver(this, 0))

        eventsViewModel.isLoading.observe(viewLifecycleOwner, SavedEventsObserver(this, 1))

        eventsViewModel.eventCount.observe(
            viewLifecycleOwner,
            SavedEventsObserver(this, 2)
        )

        eventsViewModel.events.observe(viewLifecycleOwner, SavedEventsObserver(this, 3))
    }

    companion object {
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(SavedEventsFragment::binding)
        @JvmField val properties = PROPERTIES
    }
}
