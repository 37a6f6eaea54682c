/*
 * Shows one participant row with a finish time, a progress ring and a subtitle; clicks are routed
 * through ClickHelper and colors come from SelectedEvent once, when the holder is built. bind can
 * run repeatedly, for instance from ParticipantRefresher, which posts through this holder's
 * handler.
 */
package app.participants

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ClickHelper
import coil.clear
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import ui.listeners.BaseViewHolder
import ui.listeners.Bindable

/**
 * View holder for participants
 */
class ParticipantViewHolder2(
    val binding: ItemParticipantBinding,
    clickListener: (Int) -> Unit
) : BaseViewHolder(binding), Bindable {
    val foreground: View = binding.foreground as ConstraintLayout

    /**
     * Uses the main looper so posted refreshes touch the views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        ClickHelper.setOnClick(this, binding.root, clickListener)

        binding.container.backgroundTintList =
            SelectedEvent.primaryColorStateList
        binding.progress.finishedStrokeColor = SelectedEvent.secondaryColor
    }

    fun bind(participant: Participant) {
        // Handle the progress updates
        with(participant.progress()) {
            binding.time.text = getFormattedFinishTime()
            binding.progress.progress = getPercentage()
        }

        // Nothing is shown here before the race has started
        binding.subtitle.text = when (participant.race.raceState) {
            RaceState.BEFORE -> ""
            else -> participant.displayName()
        }
    }

    fun clearImage() {
        // Cancels any pending Coil load so it cannot land on a recycled row.
        binding.image.clear()
        binding.image.setImageDrawable(null)
    }
}
