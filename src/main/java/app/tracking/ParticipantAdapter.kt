/*
 * Shows participants in a RecyclerView, binding initials, status, time and photo into each holder.
 * A row whose race is in progress gets a refresh task posted on its holder's Handler. That handler
 * is recorded in handlers so every queued task can be cancelled when the adapter detaches, and
 * recycling a holder cancels its own tasks. submitList swaps the backing list and lets DiffUtil
 * dispatch only the changed rows.
 */
package app.tracking

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.ProfileItemBinding

import coil.load

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

import tracking.adapter.ParticipantRefreshTask
import tracking.adapter.ParticipantViewHolder

class ParticipantAdapter(val onItemClick: (Participant) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position during binding, click lookup and diffing; change it only
     * through submitList so the RecyclerView is told of each change.
     */
    @JvmField val participants = mutableListOf<Participant>()

    /**
     * Handlers that got a refresh task, cleared on detach; each handler appears at most once.
     */
    val handlers = mutableListOf<Handler>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The callback receives a position and looks the participant up at click time, so it sees
        // the list as it is then.
        return ParticipantViewHolder(
                ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClick = { onItemClick(participants[it]) }
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val participant = participants[position]

        if (holder is ParticipantViewHolder) {
            // Cancels refresh tasks still queued for the participant previously bound to this
            // reused holder before it is rebound.
            holder.handler.removeCallbacksAndMessages(null)
            holder.recycle()

            holder.binding.apply {
                followButton.setProfileState(participant)

                initials.text = participant.initials()
                status.text = participant.statusText()
                time.text = participant.timeText()
                participant.profile?.imageUrl?.let {
                    image.load(it)
                }
                // Initials serve as a placeholder and are hidden whenever an image URL exists.
                initials.isGone = participant.profile?.imageUrl != null

                when (participant.race.raceState) {
                    // While the race is ongoing, keep refreshing the item on the holder's handler
                    RaceState.DURING -> {
                        ParticipantRefreshTask(holder, participant).also {
                            holder.handler.post(it)
                            if (holder.handler !in handlers) handlers.add(holder.handler)
                        }
                    }

                    // If race is before or after, just bind the states
                    RaceState.BEFORE, RaceState.AFTER -> {
                        holder.bind(participant)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun getItemCount() = participants.size

    /**
     * Only one view type, so every holder this adapter creates is a ParticipantViewHolder.
     */
    override fun getItemViewType(position: Int) = 0

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        for (handler in handlers) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ParticipantViewHolder) {
            holder.handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Replaces the list; the diff is computed against the old list before it is replaced.
     */
    fun submitList(list: List<Participant>?) {
        // A null list counts as empty, so the diff removes every row.
        val newList = list.orEmpty()
        val diff = DiffUtil.calculateDiff(ParticipantDiffCallback(this, newList))
        participants.clear()
        participants.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Returns -1 when no participant's id equals participantId.
     */
    fun indexOfParticipant(participantId: Long?): Int {
        return participants.indexOfFirst { it.id == participantId }
    }
}
