/*
 * Shows shortcuts as item_timeline_info rows, setting icon, title and subtitle and passing taps to
 * onItemClick. submitList diffs the new list against the held one, replaces the contents, then
 * dispatches the resulting updates to this adapter.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTimelineInfoBinding
import app.viewholders.ShortcutViewHolder
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutAdapter(
    private val onItemClick: (ListShortcut) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val shortcuts: MutableList<ListShortcut> = mutableListOf()

    override fun getItemCount(): Int = shortcuts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShortcutViewHolder).apply {
            val shortcut = shortcuts[position]
            binding.apply {
                // A null icon leaves the image the row already shows.
                shortcut.icon?.let { icon.setImageResource(it.imageRes) }
                subtitle.text = shortcut.subtitle
                title.text = shortcut.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_info, parent, false)
        // The index the holder reports is resolved against shortcuts at tap time, so it follows
        // the latest list.
        return ShortcutViewHolder(
            ItemTimelineInfoBinding.bind(binding),
        ) { index ->
            onItemClick(shortcuts[index])
        }
    }

    fun submitList(newList: List<ListShortcut>) {
        // The callback reads shortcuts as the old list, so the swap happens only after
        // calculateDiff returns.
        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                // Identity is plain equality, so an edited shortcut shows up as a removal plus an
                // insertion.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    areContentsTheSame(oldItemPosition, newItemPosition)

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    shortcuts[oldItemPosition] == newList[newItemPosition]

                override fun getNewListSize() =
                    newList.size

                override fun getOldListSize() =
                    shortcuts.size
            },
        ).also { diffResult ->
            shortcuts.clear()
            shortcuts.addAll(newList)
            diffResult.dispatchUpdatesTo(this@ShortcutAdapter)
        }
    }
}
