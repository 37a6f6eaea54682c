package app.splits

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEventFilterSportDistanceBinding

/** Holds one split row's binding. Its root becomes the item view. */
class SplitViewHolder(
    val binding: ItemEventFilterSportDistanceBinding
) : RecyclerView.ViewHolder(binding.root)
