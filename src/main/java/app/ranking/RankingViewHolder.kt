/*
 * Holds a ranking row binding and, when constructed, hands itself and the position callback to
 * NavigationUtils.bindItemClick.
 */
package app.ranking

import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalRaceItemBinding
import navigation.NavigationUtils

class RankingViewHolder(
    val binding: HorizontalRaceItemBinding,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        NavigationUtils.bindItemClick(this, onItemClick)
    }
}
