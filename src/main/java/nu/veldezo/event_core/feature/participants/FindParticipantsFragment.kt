/*
 * Shows race chips above a paged participant list, and all loading goes through the view model. To
 * load, the fragment sets preferences.currentPage and then writes a timestamp to searchTrigger.
 * The view model debounces that value, fetches the page and returns the grown list through
 * participantsLiveData, which is submitted to the adapter together with pagination.hasMorePages.
 * Pull to refresh and the initial load both set page 1, which replaces the list, while load-more
 * sets the next page, which appends to it. Adapters live in nullable fields that the binding block
 * clears, so every later use goes through a safe call.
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
import extensions.observeEvent
import extensions.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participants.ParticipantAdapter
import app.participants.RaceAdapter
import app.stream.FragmentProperty
import ui.ScrollToTopListener

@AndroidEntryPoint
class FindParticipantsFragment : Hilt_FindParticipantsFragment(R.layout.fragment_find_participants) {

    /**
     * The trailing block receives the binding, detaches the scroll listener and both adapters from
     * the recyclers, and nulls the adapter fields so nothing here keeps them.
     */
    val binding by viewBinding(FragmentFindParticipantsBinding::bind) {
        it.recycler.setOnScrollChangeListener(null)
        it.recycler.adapter = null
        it.raceRecycler.adapter = null
        participantAdapter = null
        raceAdapter = null
    }

    internal val viewModel: FindParticipantsViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    val navController by lazyNavController()

    private var participantAdapter: ParticipantAdapter? = null
    private var raceAdapter: RaceAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The restore runs before any listener or observer is set up, so every later read of
        // currentPage or filter sees restored preferences.
        viewModel.preferences.restore()

        binding.back.setOnClickListener { navController.navigateUp() }
        // With parent-hierarchy animation off, layout changes inside the app bar animate only
        // within it and do not animate its ancestors.
        binding.appBarLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.search.apply {
            imageTintList = SelectedEvent.primaryColorStateList
            setOnClickListener {
                navController.navigate(
                    FindParticipantsFragmentDirections.actionParticipantSearch(),
                )
            }
        }

        binding.arrow.apply {
            imageTintList = SelectedEvent.primaryColorStateList
        }

        binding.scrollToTopButton.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }

        binding.swipeRefresh.setOnRefreshListener {
            // The page is set before the trigger fires because the view model reads currentPage
            // only when the debounced value arrives, and page 1 makes it reset the list. A fresh
            // timestamp always differs from the previous value, so the debounce emits.
            viewModel.preferences.currentPage = 1
            viewModel.searchTrigger.value = System.currentTimeMillis()
        }

        raceAdapter = RaceAdapter(
            onItemClick = { race ->
                navController.navigate(
                    FindParticipantsFragmentDirections.actionParticipantSearch(race.id),
                )
            },
        )
        binding.raceRecycler.adapter = raceAdapter

        // The first constructor parameter keeps its default value
        participantAdapter = ParticipantAdapter(
            showEmpty = true,
            onParticipantClick = { participant ->
                navController.navigate(
                    FindParticipantsFragmentDirections.actionParticipantDetails(
                        participant = participant,
                    ),
                )
            },
            onEmptyClick = {
                navController.navigate(
                    FindParticipantsFragmentDirections.actionOpenFilters(viewModel.preferences.filter),
                )
            },
            onLoadMore = {
                if (viewModel.pagination.hasMorePages) {
                    // Advancing currentPage to the next page and re-triggering makes the view
                    // model fetch that page and append it, without a reset.
                    viewModel.preferences.currentPage = viewModel.pagination.nextPage!!
                    viewModel.searchTrigger.value = System.currentTimeMillis()
                }
            },
        )

        binding.recycler.setOnScrollChangeListener(ScrollToTopListener(this))
        binding.recycler.adapter = participantAdapter

        // The refresh spinner follows isOptimisticLoading, so a refresh or load-more from any
        // source shows it.
        viewModel.isOptimisticLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        viewModel.debouncedSearch.observe(viewLifecycleOwner) {
            // Only a new first page scrolls to the top, so appended pages keep the reader's
            // position.
            if (viewModel.preferences.currentPage == 1) {
                binding.recycler.scrollToPosition(0)
            }
        }

        viewModel.races.observe(viewLifecycleOwner) { races ->
            raceAdapter?.updateData(races)
        }

        // hasMorePages is read when the list arrives. appendParticipants assigns pagination before
        // it posts the list, so the flag matches these items.
        viewModel.participantsLiveData.observe(viewLifecycleOwner) { participants ->
            participantAdapter?.submit(participants, viewModel.pagination.hasMorePages)
        }

        // A profile change redraws every race chip, and a followed-participant event redraws every
        // participant row.
        mainViewModel.profile.observe(viewLifecycleOwner) {
            raceAdapter?.notifyDataSetChanged()
        }

        mainViewModel.followedParticipant.observeEvent(viewLifecycleOwner) {
            participantAdapter?.notifyDataSetChanged()
        }

        // The first page loads when the screen opens, as a pull to refresh loads it
        viewModel.preferences.currentPage = 1
        viewModel.searchTrigger.value = System.currentTimeMillis()
    }

    companion object {
        /** Read by the screen's runnables (into locals they don't use). */
        @JvmField val bindingProperties: Array<FragmentProperty<*>> = arrayOf()
    }
}
