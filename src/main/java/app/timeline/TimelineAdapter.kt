package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding
import coil.load
import datetime.formatDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The timeline's updates: featured articles and selfies as general cards, started and finished
 * participants as participant cards (a started one has a live tracking button). The list asks for
 * the next page when its last row is bound.
 */
class TimelineAdapter(
    private val onItemClick: (ListUpdate) -> Unit,
    private val onStartButtonClick: (ListUpdate.ParticipantStarted) -> Unit,
    private val onOpenSettingsClick: (() -> Unit)?,
    private val onLoadNext: (() -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items: MutableList<Any> = mutableListOf()

    class UpdateViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListUpdate.ParticipantStarted, is ListUpdate.ParticipantFinished -> VIEW_TYPE_PARTICIPANT
        else -> VIEW_TYPE_GENERAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = if (viewType == VIEW_TYPE_PARTICIPANT) {
            ItemNotificationBinding.inflateParticipant(inflater, parent, false)
        } else {
            ItemNotificationBinding.inflateGeneral(inflater, parent, false)
        }
        val holder = UpdateViewHolder(binding)
        binding.getRoot().setOnClickListener {
            val item = items.getOrNull(holder.bindingAdapterPosition)
            if (item is ListUpdate) onItemClick(item)
        }
        (binding.control as? AppCompatButton)?.setOnClickListener {
            val item = items.getOrNull(holder.bindingAdapterPosition)
            if (item is ListUpdate.ParticipantStarted) onStartButtonClick(item)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as UpdateViewHolder).binding
        val subtitle = binding.subtitle as? TextView
        when (val item = items[position]) {
            is ListUpdate.Featured -> {
                binding.title.text = item.title
                subtitle?.text = item.subtitle
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                binding.image.load(item.imageUrl)
            }
            is ListUpdate.Selfie -> {
                binding.title.text = null
                subtitle?.text = null
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                binding.image.load(item.imageUrl)
            }
            is ListUpdate.ParticipantStarted -> {
                binding.title.text = item.participant.name
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                (binding.control as? AppCompatButton)?.isEnabled = true
            }
            is ListUpdate.ParticipantFinished -> {
                binding.title.text = item.participant.name
                binding.time.text = item.date.formatDate(FormatStyle.MEDIUM)
                (binding.control as? AppCompatButton)?.isEnabled = false
            }
        }
        if (position == items.lastIndex) onLoadNext?.invoke()
    }

    fun submitList(newItems: List<ListUpdate>) {
        val result = DiffUtil.calculateDiff(ShortcutDiffCallback(this, newItems))
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    companion object {
        private const val VIEW_TYPE_GENERAL = 0
        private const val VIEW_TYPE_PARTICIPANT = 1
    }
}
