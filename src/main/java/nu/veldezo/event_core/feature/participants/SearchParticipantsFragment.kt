/*
 * A participant search screen, optionally scoped to a race passed in the "raceId" argument. Unlike
 * the find screen, it calls viewModel.search directly, with no trigger or page preference. Text
 * changes go through updateNameQuery, load-more passes the next page, and every result list is
 * submitted with the hasMorePages flag. pagination is nullable here, so each check compares with
 * true, and "no response yet" counts as having no further pages.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.doAfterTextChanged
import extensions.observeEvent
import extensions.viewBinding
import navigation.lazyNavController
import app.participants.onParticipantClicked
import nu.veldezo.event_core.databinding.FragmentSearchParticipantsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participants.ParticipantAdapter
import ui.ScrollToTopListener

@AndroidEntryPoint
class SearchParticipantsFragment : Hilt_SearchParticipantsFragment(R.layout.fragment_search_participants) {

    /**
     * The trailing block unhooks the scroll listener and adapter and drops the adapter field, as
     * the find screen does.
     */
    val binding by viewBinding(FragmentSearchParticipantsBinding::bind) {
        it.recycler.setOnScrollChangeListener(null)
        it.recycler.adapter = null
        participantAdapter = null
    }

    val viewModel: SearchParticipantsViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    private var participantAdapter: ParticipantAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { navController.navigateUp() }

        binding.arrow.apply {
            imageTintList = SelectedEvent.primaryColorStateList
        }

        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }

        // Every text change forwards the whole current query, not just the edit.
        binding.searchBar.doAfterTextChanged { query ->
            viewModel.updateNameQuery(query.toString())
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.search()
            // The spinner is cleared immediately after search() starts, so from then on it shows
            // only while isOptimisticLoading is true.
            binding.swipeRefresh.isRefreshing = false
        }

        // The first constructor parameter keeps its default value
        participantAdapter = ParticipantAdapter(
            showEmpty = true,
            onParticipantClick = onParticipantClicked,
            onEmptyClick = {
                navController.navigate(
                    SearchParticipantsFragmentDirections.actionOpenFilters(viewModel.preferences.filter),
                )
            },
            onLoadMore = {
                if (viewModel.pagination?.hasMorePages == true) {
                    // Passing nextPage asks for the following page. search() with no page, as used
                    // on refresh, is the other path.
                    viewModel.search(page = viewModel.pagination?.nextPage)
                }
            },
        )
        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this))
        binding.recycler.adapter = participantAdapter

        viewModel.isOptimisticLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        viewModel.participants.observe(viewLifecycleOwner) { participants ->
            participantAdapter?.submit(participants, viewModel.pagination?.hasMorePages == true)
        }

        mainViewModel.followedParticipant.observeEvent(viewLifecycleOwner) {
            participantAdapter?.notifyDataSetChanged()
        }

        // A race chip opens the search for that race's participants
        requireArguments().getLong("raceId", -1L).takeIf { it != -1L }?.let {
            // raceId is set before search(), so the first query is scoped to that race. -1 marks a
            // missing argument, and in that case no search starts here. requireArguments() needs
            // an arguments bundle to exist.
            viewModel.raceId = it
            viewModel.search()
        }
    }
}
