/*
 * Shows one participant row, filled in by bind from the participant's computed progress: subtitle,
 * progress ring, a state-dependent finish-time line and the display name. ParticipantRefreshTask
 * reposts itself on this holder's handler every second, calling bind again so the live values keep
 * advancing. recycle drops the row image before the holder is reused.
 */
package tracking.adapter

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import coil.clear
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import navigation.NavigationUtils
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import ui.listeners.Bindable

/**
 * This view holder will be recycles so should be aware that
 * some resources might need to be cleaned up in the recycle function
 */
class ParticipantViewHolder(
    val binding: ProfileItemBinding,
    onItemClick: ((Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root), Bindable {

    /**
     * This handler is tied to the main looper, so the rebinds that ParticipantRefreshTask
     * schedules on it touch views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        // Attach listener
        NavigationUtils.attachListener(this, onItemClick)

        // Set colors
        binding.progress.setFinishedStrokeColor(SelectedEvent.getSecondaryColor())
    }

    /**
     * Cancels any pending Coil load, then removes the drawable so a reused row does not show the
     * previous participant's picture.
     */
    override fun recycle() {
        binding.image.clear()
        binding.image.setImageDrawable(null)
    }

    /**
     * Bind participant data to view
     */
    fun bind(participant: Participant) {
        // The progress is computed once, and the subtitle, percentage and finish-time text are all
        // read from it.
        val progress = participant.toProgress()

        // Set subtitle
        binding.subtitle.text = progress.formatSubtitle(binding.root.context)

        // Set progress
        binding.progress.setProgress(progress.getPercentage())

        // Set extra information
        (binding.extra as TextView).text = when (progress.participant.state) {
            // During the race, the finish time is shown as an expected time.
            ParticipantState.DURING -> {
                itemView.context.getString(
                    R.string.tracking_participant_expected_finish_time,
                    progress.getFormattedFinishTime()
                )
            }

            ParticipantState.AFTER, ParticipantState.FINISHED -> {
                itemView.context.getString(
                    R.string.tracking_participant_finish_time,
                    progress.getFormattedFinishTime()
                )
            }

            // These states show an empty string, which also clears any text left from a previous
            // bind of this reused row.
            ParticipantState.BEFORE,
            ParticipantState.DID_NOT_FINISH,
            ParticipantState.DISQUALIFIED,
            ParticipantState.DID_NOT_START,
                -> ""
        }

        // Set participant
        binding.name.text = participant.displayName()
    }
}
