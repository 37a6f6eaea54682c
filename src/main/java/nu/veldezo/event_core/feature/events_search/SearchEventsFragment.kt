package nu.veldezo.event_core.feature.events_search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.eventslist.EventsAdapter
import app.extensions.doAfterTextChanged
import app.extensions.observeEvent
import app.extensions.viewBinding
import app.ui.nav.navController
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import ui.EventClickLambda
import ui.LoadMoreLambda

@AndroidEntryPoint
class SearchEventsFragment : Hilt_SearchEventsFragment(R.layout.fragment_search_events) {

    /**
     * This block detaches the adapter from the recycler and clears the field, and onViewCreated
     * always builds a new one.
     */
    val binding by viewBinding(FragmentSearchEventsBinding::bind) {
        it.recycler.adapter = null
        adapter = null
    }
    val viewModel: SearchEventsViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    val navController by navController()

    private var adapter: EventsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            back.setOnClickListener {
                findNavController().popBackStack()
            }
            scrollToTopButton.setOnClickListener {
                recycler.smoothScrollToPosition(
                    0
                )
            }

            searchBarInput.doAfterTextChanged {
                // Every text change writes searchQuery: the view model searches for it (from three
                // letters on), or lists all events again when it is empty.
                viewModel.searchQuery.value = it.toString()
            }
            searchBarInput.requestFocus()

            // The keyboard is forced open straight after the input takes focus.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            swipeRefresh.setOnRefreshListener {
                // The typed query is asked again; one too short to search lists all events again
                val query = searchBarInput.text.toString()
                if (query.length < 3) { viewModel.getEvents() } else { viewModel.searchQuery.value = query }
            }
            adapter = EventsAdapter(
                showEventNumbers = false,
                onEventFavorite = { event ->
                    lifecycleScope.launchWhenResumed {
                        mainViewModel.toggleFavourite(requireContext(), event)
                    }
                },
                onEventOpen = EventClickLambda(this@SearchEventsFragment),
                loadNextPage = LoadMoreLambda(this@SearchEventsFragment)
            )

            recycler.setOnScrollChangeListener { _, _, _, _, _ ->
                // Show the scroll to top button once the list is no longer at the top
                scrollToTopButton.isVisible = recycler.canScrollVertically(-1)
            }
            recycler.adapter = adapter
        }

        mainViewModel.favouriteEvent.observeEvent(viewLifecycleOwner) {
            // Favouriting submits no new list, so the whole list is redrawn to show the change.
            adapter?.notifyDataSetChanged()
        }

        with(viewModel) {
            isLoading.observe(viewLifecycleOwner) {
                binding.swipeRefresh.isRefreshing = it
            }
            eventList.observe(viewLifecycleOwner) {
                // A delivered list stops the refresh spinner even if loading has not yet emitted
                // false.
                binding.swipeRefresh.isRefreshing = false
                // A loading row follows while the last page links to a next one
                adapter?.submitEvents(it, pagination?.links?.next != null)
                // A search without hits says so
                binding.emptyState.isVisible = it.isEmpty()
            }
        }
    }
}
