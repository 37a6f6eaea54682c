/*
 * Wraps a shortcut item binding, connects the position-based click callback through setOnItemClick
 * and tints the icon background with SelectedEvent's secondary color state list.
 */
package app.shortcut

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShortcutItemBinding
import events.SelectedEvent
import app.extensions.setOnItemClick

class ShortcutViewHolder(
    val binding: ShortcutItemBinding,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    init {
        setOnItemClick(onClick)

        binding.icon.backgroundTintList =
            SelectedEvent.secondaryColorStateList
    }

}
