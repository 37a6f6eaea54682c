/*
 * Holds a horizontal strip of sports and, on creation, attaches its own LinearLayoutManager and a
 * SportAdapter whose clicks forward to onSportClick. The layout manager is exposed through
 * LayoutManagerProvider.
 */
package app.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import app.viewholders.LayoutManagerProvider
import nu.veldezo.event_core.data.model.Sport
import sport.adapter.SportAdapter

class SportsSelectViewHolder(val binding: RecyclerBinding, val onSportClick: Function1<Sport, Unit>) :
    RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    override val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    /**
     * Starts null and is not added to the recycler by this class.
     */
    var decoration: RecyclerView.ItemDecoration? = null
    val adapter = SportAdapter { sport -> onSportClick(sport) }

    init {
        binding.recycler.setLayoutManager(layoutManager)
        binding.recycler.setAdapter(adapter)
    }

}
