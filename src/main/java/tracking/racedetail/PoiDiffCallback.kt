package tracking.racedetail

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Poi

// Callback to find the difference between the old points of interest and the new ones.
class PoiDiffCallback(
    private val adapter: PoiAdapter,
    private val newPoi: List<Poi>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.pois.size
    override fun getNewListSize(): Int = newPoi.size
    /**
     * Items match only when fully equal, so an edited POI is reported as a removal plus an
     * insertion, never as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.pois[oldItemPosition] == newPoi[newItemPosition]
    }
}
