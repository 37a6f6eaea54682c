/*
 * Shows participants in a RecyclerView, either as plain rows or, when showEventName is set, as
 * rows that also name each participant's event, optionally followed by an empty-state or load-more
 * footer. submit diffs the new list against items and replaces it, and each position's row type
 * follows from the item's class and marker string. Binding fills avatar, initials, name and follow
 * state, then either draws an upcoming or finished race at once or posts a runnable on the row's
 * Handler for a race in progress. Those handlers are collected so cancelHandlers can clear pending
 * posts when the adapter leaves its RecyclerView.
 */
package app.participants

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import participantholders.EmptyStateViewHolder
import androidx.viewbinding.ViewBindings
import coil.load
import com.blongho.country_data.R as CountryDataR
import com.github.lzyzsd.circleprogress.DonutProgress
import android.view.LayoutInflater
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import ui.progress.LoadingViewHolder

class ParticipantAdapter(
    val showEventName: Boolean = false,
    val showEmpty: Boolean = false,
    val onParticipantClick: ((inReplyTo: Any) -> Unit)? = null,
    val onEmptyClick: (() -> Unit)? = null,
    val onLoadMore: (() -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of Participant objects plus at most one trailing marker string, "empty" or
     * "load_next"; view types, binding and both click lambdas index into it by adapter position.
     */
    val items = mutableListOf<Any>()

    /**
     * Every Handler that has had a live-race runnable posted is appended here so cancelHandlers
     * can reach it; the same holder's Handler can be added again on each rebind.
     */
    val handlers: MutableList<Handler> = mutableListOf()

    fun submit(
        participants: List<Participant>,
        canLoadMore: Boolean = false,
        selectCurrent: ((index: Int) -> Unit)? = null
    ) {
        // A trailing marker item shows either the empty state or the loading footer
        val newItems = mutableListOf<Any>().apply {
            addAll(participants)

            // The empty marker takes precedence: with no participants, showEmpty true and
            // canLoadMore true the list becomes just ["empty"], while three participants with
            // canLoadMore true give four items ending in "load_next".
            if (participants.isEmpty() && showEmpty) {
                add("empty")
            } else if (canLoadMore) {
                add("load_next")
            }
        }

        // The diff must be computed before items is cleared, because ParticipantDiffCallback reads
        // the old list straight from this adapter's items and would otherwise lose it.
        DiffUtil.calculateDiff(ParticipantDiffCallback(this, newItems)).also {
            items.clear()
            items.addAll(newItems)
            // Updates are dispatched only after items holds the new contents, so the notifications
            // match the sizes getItemCount now reports.
            it.dispatchUpdatesTo(this)
        }

        // Receives the position of the first participant flagged isCurrent in the new list, or -1
        // when there is none.
        selectCurrent?.invoke(
            items.indexOfFirst { e -> e is Participant && e.isCurrent }
        )
    }

    /**
     * View types are 0 for a plain participant row, 1 for a row with the event name, 2 for the
     * load-more footer and 3 for the empty state; an unknown string falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Participant -> if (showEventName) 1 else 0
            is String -> when (item) {
                "load_next" -> 2
                "empty" -> 3
                else -> 0
            }

            else -> 0
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ParticipantViewHolder2) {
            item as Participant
            // A participant counts as last only when no marker follows it, so with a load-more
            // footer the final participant still shows its divider.
            val isLast = position == items.lastIndex

            // Cleanup
            holder.handler.removeCallbacksAndMessages(null)
            // The old image is cleared because the load below runs only when an avatar URL exists,
            // and a recycled row would otherwise keep the previous participant's picture.
            holder.clearImage()

            // Follow button state
            holder.binding.followButton.setProfileState(item)
            // Switches off any loading state left from an earlier binding of this recycled holder.
            holder.binding.followButton.isLoading = false

            holder.binding.status.text = item.lastName ?: ""

            if (item.avatar?.imageUrl != null) {
                holder.binding.image.load(item.avatar?.imageUrl)
            }

            // Show the initials only when there is no avatar image
            holder.binding.initials.text = item.initials()
            holder.binding.initials.isVisible = item.avatar?.imageUrl == null

            holder.binding.name.text = item.name

            holder.binding.divider.isGone = isLast

            // Depending on the current race state choose the required display
            when (item.nextRace.raceState) {
                // Upcoming and finished races are drawn once through the holder; any other state
                // leaves the row as filled above.
                RaceState.BEFORE, RaceState.AFTER -> holder.bind(item)

                RaceState.DURING -> {
                    // A race in progress is handed to a runnable posted on the holder's Handler,
                    // which is recorded for cancelHandlers; the next bind and onViewRecycled also
                    // clear it for this holder.
                    holder.handler.post(app.participants.ParticipantRefresher(holder, item))

                    handlers.add(holder.handler)
                }

                else -> {}
            }
        } else if (holder is ParticipantViewHolder) {
            item as Participant
            val isLast = position == items.lastIndex

            // Cleanup
            holder.handler.removeCallbacksAndMessages(null)
            holder.unbind()

            // Follow button state
            holder.binding.followButton.setProfileState(item)
            holder.binding.followButton.isLoading = false

            // The event name line is hidden when the participant has no event.
            holder.binding.eventName.also {
                it.text = item.event?.name
                it.isVisible = item.event != null
            }

            if (item.avatar?.imageUrl != null) {
                holder.binding.image.load(item.avatar?.imageUrl)
            }

            // Show the initials only when there is no avatar image
            holder.binding.initials.text = item.initials()
            holder.binding.initials.isVisible = item.avatar?.imageUrl == null

            holder.binding.divider.isVisible = !isLast

            holder.binding.name.text = item.name

            // Sport chip
            val sport = item.race?.sport ?: Sport.UNKNOWN
            // An unknown sport, including a participant with no race, hides the chip rather than
            // setting it.
            if (sport != Sport.UNKNOWN) {
                holder.binding.sport.setSport(sport)
            }
            holder.binding.sport.isVisible = sport != Sport.UNKNOWN

            // Depending on the current race state choose the required display
            when (item.nextRace.raceState) {
                RaceState.BEFORE, RaceState.AFTER -> holder.bindParticipant(item)

                RaceState.DURING -> {
                    // Same live-race path as the plain row, with the runnable that matches this
                    // layout.
                    holder.handler.post(app.participants.ProgressTicker(holder, item))

                    handlers.add(holder.handler)
                }

                else -> {}
            }
        } else if (holder is LoadingViewHolder) {
            // onLoadMore is called every time the footer row is bound, so scrolling it into view
            // is what requests the next page.
            onLoadMore?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 and any other unmatched type fall through to the loading footer.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_participant, parent, false)
                // Each lookup throws with the resource name if the inflated layout lacks that id,
                // so a broken layout fails when the holder is created rather than at bind time.
                val background = requireChildView<FrameLayout>(view, R.id.background)
                val divider = requireChildView<View>(view, R.id.divider)
                val followButton = requireChildView<EventProfileStateButton>(view, R.id.followButton)
                val foreground = requireChildView<ConstraintLayout>(view, R.id.foreground)
                val image = requireChildView<ImageView>(view, CountryDataR.id.image)
                val imageContainer = requireChildView<CardView>(view, R.id.imageContainer)
                val initials = requireChildView<TextView>(view, R.id.initials)
                val name = requireChildView<TextView>(view, R.id.name)
                val progress = requireChildView<DonutProgress>(view, R.id.progress)
                val startNumber = requireChildView<TextView>(view, R.id.startNumber)
                val status = requireChildView<TextView>(view, R.id.status)
                val time = requireChildView<TextView>(view, CountryDataR.id.time)
                return ParticipantViewHolder2(
                    ItemParticipantBinding(
                        view as FrameLayout,
                        background,
                        divider,
                        followButton,
                        foreground,
                        image,
                        imageContainer,
                        initials,
                        name,
                        progress,
                        startNumber,
                        status,
                        time
                    )
                ) {
                    // The lambda receives a position and reads items at click time, so it follows
                    // the current list rather than the one present when the holder was created.
                    onParticipantClick?.invoke(items[it] as Participant)
                }
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_participant_global, parent, false)
                val background = requireChildView<FrameLayout>(view, R.id.background)
                val divider = requireChildView<View>(view, R.id.divider)
                val eventName = requireChildView<TextView>(view, R.id.eventName)
                val followButton = requireChildView<EventProfileStateButton>(view, R.id.followButton)
                val foreground = requireChildView<ConstraintLayout>(view, R.id.foreground)
                val image = requireChildView<ImageView>(view, CountryDataR.id.image)
                val imageContainer = requireChildView<CardView>(view, R.id.imageContainer)
                val initials = requireChildView<TextView>(view, R.id.initials)
                val name = requireChildView<TextView>(view, R.id.name)
                val progress = requireChildView<DonutProgress>(view, R.id.progress)
                val sport = requireChildView<SportChip>(view, R.id.sport)
                return ParticipantViewHolder(
                    ItemParticipantGlobalBinding(
                        view as FrameLayout,
                        background,
                        divider,
                        eventName,
                        followButton,
                        foreground,
                        image,
                        imageContainer,
                        initials,
                        name,
                        progress,
                        sport
                    )
                ) {
                    // Rows that show the event name forward the participant's event instead of the
                    // participant, and a tap on one without an event does nothing.
                    val event = (items[it] as Participant).event
                    if (event != null) {
                        onParticipantClick?.invoke(event)
                    }
                }
            }

            // The empty state shows the filter message and routes taps to onEmptyClick.
            3 -> return EmptyStateViewHolder.create(parent, R.string.participants_empty_filters) {
                onEmptyClick?.invoke()
            }

            else -> return LoadingViewHolder.create(parent)
        }
    }

    /**
     * Leaving the RecyclerView drops pending posts on every Handler recorded so far.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        cancelHandlers()
    }

    /**
     * Recycling stops the live-race runnable of that holder so it cannot keep updating a row that
     * is being reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ParticipantViewHolder2) {
            holder.handler.removeCallbacksAndMessages(null)
        } else if (holder is ParticipantViewHolder) {
            holder.handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Only callbacks are removed; the list itself is kept, so the same handlers stay registered
     * afterwards.
     */
    fun cancelHandlers() {
        handlers.forEach {
            it.removeCallbacksAndMessages(null)
        }
    }

    // Looks up a child of the inflated layout, failing with the resource name of the missing view
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById(root, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
