/*
 * Holds a sports row backed by FixedSportAdapter, whose clicks forward to onSportClick. It builds
 * a horizontal RatioLayoutManager, but creation attaches only the adapter and turns off nested
 * scrolling.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.Sport
import sport.adapter.FixedSportAdapter

class SportsViewHolder(
    val binding: RecyclerBinding,
    private val onSportClick: Function1<Sport, Unit>,
) : RecyclerView.ViewHolder(binding.root) {

    val layoutManager = RatioLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false).also {
        // One third
        it.ratio = 0.33333334f
    }
    var decoration: RecyclerView.ItemDecoration? = null
    val adapter = FixedSportAdapter { sport -> onSportClick(sport) }

    init {
        // Stops the inner list from dispatching nested scroll events to an enclosing scrolling
        // parent.
        binding.recycler.setNestedScrollingEnabled(false)
        binding.recycler.setAdapter(adapter)
    }
}
