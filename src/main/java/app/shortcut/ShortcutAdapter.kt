/*
 * Shows ListShortcut entries as list items and reports a tap on an item as the ListShortcut at
 * that position. The items list is public and mutable. Callers replace its contents and dispatch
 * DiffUtil updates themselves, and the item count and binding read it directly.
 */
package app.shortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShortcutItemBinding
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutAdapter(
    private val onItemClick: (ListShortcut) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Any> =
        ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The click lambda reads items when the tap happens, so it sees the current list rather than
     * the list from when the holder was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShortcutViewHolder(
            ShortcutItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false)
            ),
            { position -> onItemClick(items[position] as ListShortcut) }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shortcut = items[position]

        if (holder is ShortcutViewHolder) {
            shortcut as ListShortcut

            holder.binding.apply {

                // Show icon if available
                icon.isGone = shortcut.icon == null
                // The icon image is set only when present; otherwise it stays hidden.
                shortcut.icon?.let {
                    icon.setImageResource(it.imageRes)
                }

                title.text = shortcut.title
                subtitle.text = shortcut.subtitle
            }
        }

    }
}
