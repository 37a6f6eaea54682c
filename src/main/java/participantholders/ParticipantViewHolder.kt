package participantholders

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParticipantItemBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * A ranking row. A click reports the row's adapter position; [handler] runs the row's race timer.
 */
class ParticipantViewHolder(
    val binding: ParticipantItemBinding,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.getRoot()) {

    val handler = Handler(Looper.getMainLooper())

    init {
        itemView.setOnClickListener { onClick(bindingAdapterPosition) }
    }

    /** Empties the row's state texts and progress before it is bound again. */
    fun reset() {
        binding.position.text = null
        binding.status.text = null
        binding.time.text = null
        (binding.progress as DonutProgress).progress = 0
    }

    /** Shows the participant's position, status, time and progress. */
    fun bindState(participant: Participant, raceState: RaceState?) {
        binding.position.text = participant.position?.toString() ?: "-"
        binding.status.text = participant.statusText()
        binding.time.text = participant.timeText()
        (binding.progress as DonutProgress).progress = participant.percentage ?: 0
    }
}
