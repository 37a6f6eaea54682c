/*
 * Fills the during-race participant screen each time the observed participant changes; null
 * updates leave the screen as it is. Each non-null update restarts the title timer and the
 * repeating refresh, fills the position labels using totals from the race stats, submits splits to
 * the adapter and wires the buttons to view model actions. The title observer is created once,
 * lazily, so every update registers the same instance.
 */
package app.splits

import android.view.View
import androidx.lifecycle.Observer
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment
import nu.veldezo.shared.data.model.Gender

class ParticipantObserver(
    private val fragment: ParticipantDetailDuringFragment
) : Observer<Participant?> {

    private val binding get() = fragment.binding

    private val titleObserver by lazy { ParticipantDuringObserver(fragment, 1) }

    override fun onChanged(participant: Participant?) {
        if (participant != null) {
            // Both calls cancel their previous job first, so repeated updates keep one title timer
            // and one refresh loop.
            fragment.viewModel.startDuringTimer(participant)
            fragment.viewModel.autoRefreshStats()

            // Update the labels related to the participant
            val gender = participant.gender
            val positions = participant.positions
            val race = participant.race
            // A missing race or missing stats falls back to a default RaceStats, and each null
            // total below is shown as 0.
            val stats = race?.stats ?: RaceStats()

            // A missing position shows "-" while its description still gets the total, e.g. no
            // position with an overall total of 120 shows "-" beside text built from 120.
            binding.overallPosition.text = positions?.overall?.toString() ?: "-"
            binding.overallPositionDescription.text = fragment.getString(
                R.string.participant_detail_overall_position_description,
                stats.overall ?: 0
            )

            binding.gender.text = positions?.genderPosition?.toString() ?: "-"
            // Only MALE and FEMALE get a description with their matching total; any other gender
            // gets an empty string, and both gender views are hidden below.
            binding.genderDescription.text = when (gender) {
                Gender.MALE -> fragment.getString(
                    R.string.participant_detail_gender_position_male_description,
                    stats.male ?: 0
                )

                Gender.FEMALE -> fragment.getString(
                    R.string.participant_detail_gender_position_female_description,
                    stats.female ?: 0
                )

                else -> ""
            }

            (listOf(Gender.MALE, Gender.FEMALE).contains(gender)).let {
                val visibility = if (it) View.VISIBLE else View.GONE
                binding.gender.visibility = visibility
                binding.genderDescription.visibility = visibility
            }

            // Submit the entire list of participant splits
            participant.startTime?.let { fragment.splitsAdapter?.submitSplits(participant.splits, it) }

            // Show the splits now that we have the data
            binding.splits.visibility = View.VISIBLE

            // Observe the title, which is updated every second
            fragment.viewModel.title.observe(
                fragment.viewLifecycleOwner,
                titleObserver
            )

            // Requires the container to have a layout transition, and stops it from animating the
            // parent views.
            binding.container.layoutTransition!!.let {
                it.setAnimateParentHierarchy(false)
            }

            // Enabled only for an unlocked participant.
            binding.actionButton.apply {
                isEnabled = participant.unlocked
                setOnClickListener {
                    fragment.viewModel.onThisIsMeClicked()
                }
            }

            // Only show the banner when the participant is not unlocked
            binding.unlockMessage.visibility = if (participant.unlocked) View.GONE else View.VISIBLE
            // Triggers one immediate reload and leaves the repeating refresh running.
            binding.secondaryActionButton.setOnClickListener {
                fragment.viewModel.singleRefreshStats()
            }
            // The two buttons share one listener class, which gets 0 for the map button and 1 for
            // the rankings button.
            binding.mapButton.setOnClickListener(ParticipantDuringClickListener(fragment, participant, 0))
            binding.rankingsButton.setOnClickListener(ParticipantDuringClickListener(fragment, participant, 1))

            // Update the text of the data disclaimer to reflect the start type of the race
            binding.dataDisclaimer.setText(
                when (participant.race?.startType ?: RaceStartType.GUNTIME) {
                    // A missing race or start type falls back to the gun-time text.
                    RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                    RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                }
            )
        }
    }
}
