/*
 * Shows the timeline as a RecyclerView list of mixed rows. submitList replaces the rows and diffs
 * them with DiffUtil; when there are no updates it puts in one empty-state marker instead.
 * getItemViewType picks one of three row kinds from the item's class. onCreateViewHolder inflates
 * the matching binding and wires its clicks once per holder, and onBindViewHolder fills the texts
 * and image for the item at each position. Click handlers look the item up through the holder's
 * position when the click happens, so they follow the rows as the list changes.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.binding.ItemNotificationBinding
import bindings.EmptyStateBinding
import events.tracx.mitjamaratosantapola.R
import coil.load
import datetime.formatDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The timeline's updates: featured articles and selfies as general cards, started and finished
 * participants as participant cards (a started one has a live tracking button). The list asks for
 * the next page when its last row is bound. Without updates it shows an empty state whose button
 * opens the settings (when the screen passes that callback).
 */
class TimelineAdapter(
    private val onItemClick: (ListUpdate) -> Unit,
    private val onStartButtonClick: (ListUpdate.ParticipantStarted) -> Unit,
    private val onOpenSettingsClick: (() -> Unit)?,
    private val onLoadNext: (() -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds ListUpdate rows or the single EMPTY marker string, which is why it is typed Any.
     * Change it only through submitList, which also tells the adapter what changed.
     */
    @JvmField
    val items: MutableList<Any> = mutableListOf()

    class UpdateViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.getRoot())

    class EmptyViewHolder(val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * The EMPTY string is matched by equality, and any other item, such as Featured or Selfie,
     * gets the general card.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListUpdate.ParticipantStarted, is ListUpdate.ParticipantFinished -> VIEW_TYPE_PARTICIPANT
        EMPTY -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_GENERAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_EMPTY) {
            val empty = EmptyStateBinding.inflate(inflater, parent, false)
            empty.indicator.setImageResource(R.drawable.ic_notification_off)
            empty.title.setText(R.string.timeline_empty_title)
            empty.subtitle.setText(R.string.timeline_empty_subtitle)
            empty.button.setText(R.string.timeline_empty_button)
            // The button is hidden when the screen gave no settings callback, so the no-op
            // listener below can only belong to a hidden button.
            empty.button.isVisible = onOpenSettingsClick != null
            empty.button.setOnClickListener { onOpenSettingsClick?.invoke() }
            return EmptyViewHolder(empty)
        }
        val binding = if (viewType == VIEW_TYPE_PARTICIPANT) {
            ItemNotificationBinding.inflateParticipant(inflater, parent, false)
        } else {
            ItemNotificationBinding.inflateGeneral(inflater, parent, false)
        }
        val holder = UpdateViewHolder(binding)
        binding.getRoot().setOnClickListener {
            // getOrNull returns null for NO_POSITION (-1), so a click during a removal is dropped.
            // The type check also ignores the EMPTY marker.
            val item = items.getOrNull(holder.bindingAdapterPosition)
            if (item is ListUpdate) onItemClick(item)
        }
        (binding.control as? AppCompatButton)?.setOnClickListener {
            // The safe cast above skips layouts whose control is not a button. Only a started
            // participant reacts, because a finished one hides the button when bound.
            val item = items.getOrNull(holder.bindingAdapterPosition)
            if (item is ListUpdate.ParticipantStarted) onStartButtonClick(item)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty row gets all its content when it is created, so it has nothing to bind and
        // never triggers onLoadNext.
        if (holder !is UpdateViewHolder) return
        val binding = holder.binding
        val context = binding.getRoot().context
        // The subtitle is set only where the layout's subtitle view is a TextView.
        val subtitle = binding.subtitle as? TextView
        when (val item = items[position]) {
            is ListUpdate.Featured -> {
                binding.title.text = item.title
                subtitle?.text = item.subtitle
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                binding.image.load(item.imageUrl)
            }
            is ListUpdate.Selfie -> {
                // A selfie clears the title and subtitle, because the holder may be recycled from
                // a featured card that still shows text.
                binding.title.text = null
                subtitle?.text = null
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                binding.image.load(item.imageUrl)
            }
            is ListUpdate.ParticipantStarted -> {
                binding.title.text = item.participant.name
                subtitle?.text = item.participant.initials()
                binding.time.text = context.getString(R.string.timeline_participant_started, item.date.formatDate(FormatStyle.MEDIUM))
                (binding.control as? AppCompatButton)?.apply {
                    setText(R.string.timeline_live_tracking)
                    // Both participant cases set the button's visibility on every bind, because a
                    // recycled holder may come from either kind.
                    isVisible = true
                }
            }
            is ListUpdate.ParticipantFinished -> {
                binding.title.text = item.participant.name
                subtitle?.text = item.participant.initials()
                binding.time.text = context.getString(R.string.tracking_participant_finish_time, item.participant.timeText())
                (binding.control as? AppCompatButton)?.isVisible = false
            }
        }
        // This fires every time the last update row is bound, including rebinds while scrolling,
        // so onLoadNext can be called more than once for the same page.
        if (position == items.lastIndex) onLoadNext?.invoke()
    }

    fun submitList(newItems: List<ListUpdate>) {
        // An empty list becomes one EMPTY row, e.g. [] becomes ["empty"], so the empty state is an
        // ordinary row that the diff can insert and remove.
        val rows = newItems.ifEmpty { listOf(EMPTY) }
        // The diff is computed while items still holds the old rows and is dispatched only after
        // the swap, so getItemCount already matches the notified changes.
        val result = DiffUtil.calculateDiff(ShortcutDiffCallback(this, rows))
        items.clear()
        items.addAll(rows)
        result.dispatchUpdatesTo(this)
    }

    companion object {
        private const val VIEW_TYPE_GENERAL = 0
        private const val VIEW_TYPE_PARTICIPANT = 1
        private const val VIEW_TYPE_EMPTY = 2

        /** The row that stands for an empty timeline. */
        private const val EMPTY = "empty"
    }
}
