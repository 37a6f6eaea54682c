/*
 * Shows a paged participant list in a RecyclerView, with marker rows above and below the
 * participants that request page loads when they are bound, and an empty-state row whose button
 * calls onRetry. submitParticipants builds the new row list from string markers and participants,
 * diffs it against items and then swaps it in. For a running race, each participant row gets a
 * timer runnable posted on its holder's handler. Those posts are cleared when the row is rebound,
 * when its view is recycled and when the adapter is detached.
 */
package app.ranking

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ParticipantItemBinding
import coil.load
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import ui.progress.FooterViewHolder
import ui.progress.LoadingViewHolder
import participantholders.EmptyStateViewHolder
import participantholders.ParticipantViewHolder
import participantholders.RaceTimerRunnable
import progressbindings.ItemSplitStartTimeBinding

class ParticipantAdapter(
    private val showEmptyState: Boolean,
    private val onParticipantClick: (Participant) -> Unit,
    private val onLoadPrevious: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val onRetry: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order: Participant objects mixed with the LOAD_PREVIOUS, LOAD_NEXT and EMPTY
     * string markers. submitParticipants replaces the whole list.
     */
    val items = mutableListOf<Any>()
    /**
     * Records each handler that received a race timer post, so onDetachedFromRecyclerView can
     * clear pending callbacks on all of them.
     */
    private val pendingHandlers = mutableListOf<Handler>()

    /**
     * Passed to each participant holder when it binds its state or starts its timer. A change
     * reaches a row only when that row is next bound.
     */
    var currentRaceState: RaceState? = null
    /**
     * The participant with this id has its position drawn in the event's primary color. The
     * default is -1.
     */
    var selectedParticipantId: Long = -1L

    override fun getItemCount() = items.size

    /**
     * Maps row contents to view types: participant 0, previous marker 1, next marker 2, empty
     * marker 3. Any other object falls back to the participant type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Participant -> 0
            LOAD_PREVIOUS -> 1
            LOAD_NEXT -> 2
            EMPTY -> 3
            else -> 0
        }
    }

    /**
     * Type 1 gets a progress footer tinted in the event color, type 3 the empty state and type 0 a
     * participant row. Any other type, which here means 2, gets a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemSplitStartTimeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                (binding.progressBar as ProgressBar).indeterminateTintList = SelectedEvent.primaryColorStateList
                FooterViewHolder(binding)
            }

            3 -> EmptyStateViewHolder.create(parent) { onRetry?.invoke() }

            // The click lambda receives a position and looks the participant up in items at click
            // time, so it reads whatever the current list holds.
            0 -> ParticipantViewHolder(
                ParticipantItemBinding.bindParticipant(
                    LayoutInflater.from(parent.context).inflate(R.layout.participant_item, parent, false)
                ),
                { onParticipantClick(items[it] as Participant) }
            )

            else -> LoadingViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ParticipantViewHolder -> {
                val participantId = selectedParticipantId
                val participant = item as Participant
                val raceState = currentRaceState
                // Compared against the whole item list, so a participant followed by the LOAD_NEXT
                // marker still shows its divider.
                val isNotLastItem = position != items.lastIndex

                val handler = holder.handler
                val binding = holder.binding

                // Drops any timer posted for a participant that this recycled holder showed
                // earlier, then resets its views before they are rebound.
                handler.removeCallbacksAndMessages(null)
                holder.reset()

                // Set follow button state
                (binding.followButton as EventProfileStateButton).setProfileState(participant)
                (binding.followButton as EventProfileStateButton).setLoading(false)

                // Set position
                binding.position.setTextColor(
                    if (participant.id == participantId) {
                        SelectedEvent.primaryColor
                    } else {
                        com.google.android.material.color.MaterialColors.getColor(
                            binding.position,
                            com.blongho.country_data.R.attr.titleTextColor
                        )
                    }
                )

                // Set image
                participant.profile?.imageUrl?.let { url ->
                    binding.avatar.load(url)
                }
                binding.initials.text = participant.initials()
                // Initials stand in for the avatar only when the profile or its image URL is null.
                binding.initials.visibility = if (participant.profile?.imageUrl == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Set name
                binding.name.text = participant.fullName()

                // Before and after the race the holder binds its state once. During the race a
                // RaceTimerRunnable is posted instead, and the handler is recorded for cleanup on
                // detach.
                when (participant.race.raceState) {
                    RaceState.BEFORE -> {
                        holder.bindState(participant, raceState)
                    }

                    RaceState.DURING -> {
                        val timerRunnable = RaceTimerRunnable(holder, participant, raceState)
                        handler.post(timerRunnable)
                        pendingHandlers.add(handler)
                    }

                    RaceState.AFTER -> {
                        holder.bindState(participant, raceState)
                    }
                }

                (binding.divider as View).visibility = if (isNotLastItem) View.VISIBLE else View.GONE
            }

            is FooterViewHolder -> {
                // Binding the top marker row is what requests the previous page, so scrolling it
                // into view starts that load.
                onLoadPrevious()
            }

            is LoadingViewHolder -> {
                // Likewise, binding the bottom loading row requests the next page.
                onLoadNext()
            }
        }
    }

    /**
     * Cancels pending timer callbacks on every recorded handler when the adapter is removed from
     * its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        for (pendingHandler in pendingHandlers) {
            pendingHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Cancels the holder's timer when its view returns to the pool, so no runnable keeps updating
     * a row that will be reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ParticipantViewHolder) {
            holder.handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Builds the rows from the page. For example, hasPrevious true, three participants and hasNext
     * true give [LOAD_PREVIOUS, p1, p2, p3, LOAD_NEXT]. No participants, hasPrevious false and
     * showEmptyState true give [EMPTY], with no LOAD_NEXT row even when hasNext is true.
     */
    fun submitParticipants(participants: List<Participant>, hasPrevious: Boolean, hasNext: Boolean) {
        val newItems = mutableListOf<Any>().apply {
            if (hasPrevious) {
                add(LOAD_PREVIOUS)
            }
            addAll(participants)
            // The size check runs after LOAD_PREVIOUS may have been added, so an empty page with a
            // previous marker never gets the EMPTY row.
            if (size == 0 && showEmptyState) {
                add(EMPTY)
            } else if (hasNext) {
                add(LOAD_NEXT)
            }
        }

        // Calculate the diff
        val diffCallback = object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = newItems.size

            // Only participants are compared by equality. Marker rows never report equal contents.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = newItems[newItemPosition]

                return when {
                    oldItem is Participant && newItem is Participant -> oldItem == newItem
                    else -> false
                }
            }

            // Participants match by id. Marker strings never match, so every submit removes and
            // reinserts the marker rows, and binding them again calls the load callbacks again.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = newItems[newItemPosition]

                return when {
                    oldItem is Participant && newItem is Participant -> oldItem.id == newItem.id
                    else -> false
                }
            }
        }

        // The diff must be computed while items still holds the old rows, because the callback
        // reads items as the old list. Only after that is the list replaced and the updates
        // dispatched.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Marker values stored in items to stand for rows that are not participants.
     */
    companion object {
        private const val LOAD_PREVIOUS = "load_previous"
        private const val LOAD_NEXT = "load_next"
        private const val EMPTY = "empty"
    }
}
