package nu.veldezo.event_core.feature.events_filter_map.filter

import app.filter.adapter.EventFilterAdapter
import app.filter.adapter.FilterObserver
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import app.filter.state.FilterState
import javax.inject.Inject
import navigation.navController
import nu.veldezo.event_core.databinding.FragmentEventFilterBinding
import events.SelectedEvent
import viewbinding.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment(R.layout.fragment_event_filter) {

    val binding by viewBinding(FragmentEventFilterBinding::bind)

    @Inject
    lateinit var configBridge: ConfigBridge

    lateinit var adapter: EventFilterAdapter

    private val viewModel: EventFilterViewModel by viewModels()

    val navigator by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps this layout's transitions from also animating the parent views.
        binding.rootLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        binding.reset.setOnClickListener {
            adapter.items.clear()
            viewModel.filterData.value = FilterState()
        }

        binding.buttonConfirm.setOnClickListener {
            // Stores the filter, then sends true through the filter event, and the observer below
            // closes the sheet.
            viewModel.storeFilter()
        }

        adapter = EventFilterAdapter(
            childFragmentManager,
            configBridge.sports,
            !configBridge.getIsSingleSelection(),
            { filter ->
                viewModel.filterData.value = filter
            }
        )

        binding.recycler.adapter = adapter
        // A changed row is bound again in place: a row swapped for another kept the boxes a tap
        // had checked, which a reset didn't clear.
        binding.recycler.itemAnimator = null

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loader.isVisible = it
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) { filterState ->
            filterState?.let {
                FilterObserver(this, 1).onChanged(it)
                // Reset is shown only while at least one filter chip is selected; Show stays, so a
                // reset filter can be stored too.
                binding.reset.isVisible = filterState.filterChips.isNotEmpty()
            }
        }

        viewModel.filter.observe(viewLifecycleOwner) { close ->
            if (close) {
                // When there is no back stack entry to pop, the hosting activity is finished
                // instead.
                if (navigator.popBackStack().not()) {
                    requireActivity().finish()
                }
            } else {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens fully expanded instead of at peek height, while dragging can still move it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }
}
