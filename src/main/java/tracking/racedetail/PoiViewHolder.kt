/*
 * Holds the bound views of one POI row and, on creation, registers the position-based click
 * callback through setOnItemClickListener.
 */
package tracking.racedetail

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBinding
import recycler.setOnItemClickListener

// View holder for a single POI item.
class PoiViewHolder(
        val binding: CountryBinding,
        onPoiClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        setOnItemClickListener(this, onPoiClick)
    }
}
