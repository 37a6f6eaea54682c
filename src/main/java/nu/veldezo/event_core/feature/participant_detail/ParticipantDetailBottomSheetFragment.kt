/*
 * Shows one participant's details in an expanded bottom sheet and lets the user follow or unfollow
 * them. onViewCreated styles the buttons and loads the participant named by the navigation
 * arguments, then loads it again whenever SharedEvents.dataUpdated emits. Observers of the view
 * model's LiveData fill in the header, show or hide buttons, drive the follow button's loading
 * state and swap in a child page for the race state. Follow clicks go through followParticipant,
 * which turns loading on here and passes the toggle to the activity-scoped MainViewModel.
 */
package nu.veldezo.event_core.feature.participant_detail

import analytics.AnalyticsParams
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.AnalyticsEvent
import events.SelectedEvent
import bus.SharedEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import extensions.observeEvent
import extensions.viewBinding
import kotlinx.coroutines.launch
import navigation.navController
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import participantdetail.ParticipantDetailBottomSheetFragmentArgs
import app.splits.retrieveParticipant
import app.splits.ParticipantBottomSheetClickListener
import nu.veldezo.event_core.data.model.RaceState

@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment :
    Hilt_ParticipantDetailBottomSheetFragment(R.layout.fragment_participant_detail_bottom_sheet) {

    val binding by viewBinding(FragmentParticipantDetailBottomSheetBinding::bind)

    val viewModel: ParticipantDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so this sheet shares the same MainViewModel instance with the
     * activity's other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val navController by navController()
    val args by navArgs<ParticipantDetailBottomSheetFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view logs the detail view again.
        viewModel.analytics.logParticipantDetail(args.participantId)

        // Set up progress indicator
        binding.participantProgress.apply {
            finishedStrokeColor = SelectedEvent.secondaryColor
        }

        // Set button accent colours
        binding.shareButton.apply {
            setTextColor(SelectedEvent.primaryColor)
            setIconTint(SelectedEvent.primaryColor)
            setOnClickListener(ParticipantBottomSheetClickListener(this@ParticipantDetailBottomSheetFragment, 1))
        }

        binding.thisIsMeButton.apply {
            setTextColor(SelectedEvent.primaryColor)
            setIconTint(SelectedEvent.primaryColor)
            setOnClickListener {
                viewModel.participant.value?.let { followParticipant(it) }
            }
        }

        // Follow (or unfollow) the loaded participant; taps before it has loaded are ignored.
        binding.followButton.setOnClickListener {
            viewModel.participant.value?.let { followParticipant(it) }
        }

        // The id comes from the navigation arguments, so a recreated fragment loads the same
        // participant.
        viewModel.participantId.value = args.participantId
        // Launched in viewModelScope, not the view's lifecycle, so a load still running when the
        // view is destroyed keeps going until the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.retrieveParticipant(args.participantId)
        }
        // Each dataUpdated emission starts a new load; the observer is bound to the view lifecycle
        // and stops with the view.
        SharedEvents.dataUpdated.observe(viewLifecycleOwner) {
            viewModel.viewModelScope.launch {
                viewModel.retrieveParticipant(args.participantId)
            }
        }

        // Does nothing until a participant is loaded, so the follow state (and the click again) is
        // taken on the next profile emission after that.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            viewModel.participant.value?.let { participant ->
                binding.followButton.setOnClickListener {
                    followParticipant(participant)
                }
                // A null profile or a null id list counts as not following: for ids [4, 7] and
                // participant 7 this is true, and for a null list `null == true` gives false.
                viewModel.setFollowing(profile?.followedParticipantIds?.contains(participant.id) == true)
            }
        }

        // Fills the header from each non-null participant, which is re-emitted after every reload.
        viewModel.participant.observe(viewLifecycleOwner) { participant ->
            participant ?: return@observe

            // Hide the "this is me" button when the participant already belongs to the profile
            binding.thisIsMeButton.isVisible = !viewModel.isMine

            binding.participantProgress.apply {
                suffixText = ""
                // A participant with no percentage shows zero progress.
                setProgress(participant.percentage ?: 0)
            }

            binding.startNumber.text = participant.startNumber
            binding.startNumberCard.backgroundTintList = ColorStateList.valueOf(SelectedEvent.secondaryColor)

            // Update follow button
            binding.followButton.setIsFollowing(viewModel.isFollowing)

            // A changed participant (followed or unfollowed) ends the follow button's loading
            viewModel.setLoading(false)
            binding.name.text = participant.name
            binding.race.text = participant.race.name

            // The page of the participant's race state: before, during or after the race
            val page = participant.race.raceState.name
            // The tag is the enum name, such as "DURING". Re-emissions in the same state keep the
            // existing page. A change from BEFORE to DURING finds no "DURING" tag, so that page
            // replaces the old one. Fragments restored after recreation keep their tags, which
            // prevents duplicate pages.
            if (childFragmentManager.findFragmentByTag(page) == null) {
                // Each page gets this sheet's own arguments bundle, so it sees the same navigation
                // arguments.
                childFragmentManager.beginTransaction().replace(
                    R.id.pages,
                    when (participant.race.raceState) {
                        RaceState.BEFORE -> ParticipantDetailBeforeFragment()
                        RaceState.DURING -> ParticipantDetailDuringFragment()
                        RaceState.AFTER -> ParticipantDetailAfterFragment()
                    }.apply { arguments = this@ParticipantDetailBottomSheetFragment.arguments },
                    page
                ).commit()
            }
        }

        viewModel.loadingData.observe(viewLifecycleOwner) { loading ->
            binding.followButton.setLoading(loading)
        }

        // The status view shows only while the participant events are null.
        viewModel.participantEventsLive.observe(viewLifecycleOwner) { participantEvents ->
            binding.status.isVisible = participantEvents == null
        }

        // If this participant is part of the profile, hide "follow" button
        viewModel.isMyParticipant.observe(viewLifecycleOwner) {
            binding.followButton.isVisible = !it
        }

        viewModel.showRankingButtonLive.observe(viewLifecycleOwner) { show ->
            binding.followState.isVisible = show
        }

        viewModel.showMapLive.observe(viewLifecycleOwner) { show ->
            binding.imageContainer.isVisible = show
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass creating a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Lets the user drag the sheet; it opens expanded, so the page below the header shows.
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Shared by the follow and "this is me" buttons. Loading stays on until MainViewModel runs the
     * callback, or until the participant observer turns it off on the next emission.
     */
    fun followParticipant(participant: Participant) {
        // Records the follow click with the participant's id before the toggle starts.
        viewModel.analytics.tracker.track(AnalyticsEvent("participant_detail_click_follow", AnalyticsParams.ParticipantParams(participant.id)))

        viewModel.setLoading(true)

        // requireContext throws when the fragment is detached; this is only reached from click
        // handlers while the view exists.
        mainViewModel.toggleFollow(requireContext(), participant) {
            viewModel.setLoading(false)
        }
    }
}
