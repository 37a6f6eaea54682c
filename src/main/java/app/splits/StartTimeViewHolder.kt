/*
 * Wraps the start-time row binding, using its root as the item view.
 */
package app.splits

import androidx.recyclerview.widget.RecyclerView
import app.starttime.ItemSplitStartTimeBinding

class StartTimeViewHolder(
    val binding: ItemSplitStartTimeBinding
) : RecyclerView.ViewHolder(binding.root)
