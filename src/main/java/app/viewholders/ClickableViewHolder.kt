/*
 * Holder whose whole root view calls the no-argument onClick when tapped. The binding is used only
 * to get that root and set the listener.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfileBinding

class ClickableViewHolder(
    binding: ItemProfileBinding,
    @JvmField val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onClick() }
    }

    companion object {
        const val NO_POSITION = 0
    }
}
