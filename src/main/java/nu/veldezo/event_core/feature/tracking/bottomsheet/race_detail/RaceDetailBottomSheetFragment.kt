/*
 * Shows one race's details in a bottom sheet dialog that opens fully expanded. The race id from
 * the navigation arguments is pushed into RaceDetailViewModel. Its loading flag, race, stats and
 * POI cache LiveData, plus TrackingService.updates, are observed for the view's lifetime by the
 * observer classes. POIs are listed through PoiAdapter, the distance subtitle follows the chosen
 * unit, and a tracking refresh is requested once setup ends.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nav.navController
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.databinding.FragmentRaceDetailBottomSheetBinding
import app.preferences.AppPreferences
import tracking.racedetail.OnPoiSelectedHandler
import tracking.racedetail.PoiAdapter
import tracking.racedetail.RaceDetailFragmentArgs
import racedetail.RaceDetailObserver
import tracking.racedetail.RaceObserver
import tracking.TrackingService
import viewbinding.viewBinding

@AndroidEntryPoint
class RaceDetailBottomSheetFragment : Hilt_RaceDetailBottomSheetFragment(R.layout.fragment_race_detail_bottom_sheet) {

    /**
     * The block given to the binding delegate detaches TrackingService and removes this fragment's
     * observers from TrackingService.updates, undoing the setup done in onViewCreated.
     */
    val binding by viewBinding(FragmentRaceDetailBottomSheetBinding::bind) {
        TrackingService.detach(requireContext())
        TrackingService.updates.removeObservers(viewLifecycleOwner)
    }
    private val viewModel: RaceDetailViewModel by viewModels()
    val navController by navController()
    private val navArgs by navArgs<RaceDetailFragmentArgs>()
    private val raceId: Long
        get() = navArgs.raceId

    lateinit var poiAdapter: PoiAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes inside the sheet and the POI container animate only themselves, not their
        // ancestors.
        binding.bottomSheet.layoutTransition.setAnimateParentHierarchy(false)
        binding.poiContainer.layoutTransition.setAnimateParentHierarchy(false)

        binding.loadingIndicator.setIndicatorColor(SelectedEvent.primaryColor)

        poiAdapter = PoiAdapter(OnPoiSelectedHandler(this))

        // A zero change duration makes updated POI rows redraw at once instead of cross-fading.
        binding.poiRecycler.itemAnimator?.changeDuration = 0
        binding.poiRecycler.adapter = poiAdapter

        // This when covers both units, so a new UnitDistance value will not compile until a
        // subtitle is chosen here.
        binding.lengthSubtitle.text = when (AppPreferences.distanceUnit) {
            UnitDistance.KILOMETERS -> getString(R.string.race_detail_statistics_total_kilometers)
            UnitDistance.MILES -> getString(R.string.race_detail_statistics_total_miles)
        }

        // Setting the id starts the view model's race and POI lookups, and observers added after
        // this still receive the latest values.
        viewModel.raceId.value = raceId
        viewModel.isLoading.observe(viewLifecycleOwner, RaceDetailObserver(this, 0))
        viewModel.race.observe(viewLifecycleOwner, RaceObserver(this))
        viewModel.raceStats.observe(viewLifecycleOwner, RaceDetailObserver(this, 1))
        viewModel.poiCache.observe(viewLifecycleOwner, RaceDetailObserver(this, 2))

        TrackingService.updates.observe(viewLifecycleOwner, RaceDetailObserver(this, 3))

        TrackingService.refresh(requireContext(), 30000)
    }

    /**
     * The cast fails with ClassCastException unless the superclass builds a BottomSheetDialog.
     * With skipCollapsed set, dragging down hides the sheet instead of stopping at a collapsed
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
    }
}
