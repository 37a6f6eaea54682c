/*
 * Tells DiffUtil how the adapter's current items compare with a new list, using plain equality
 * both for item identity and for contents.
 */
package app.timeline.header

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

class TimelineHeaderDiffCallback(
    val adapter: TimelineHeaderAdapter,
    val newItems: List<TimelineHeaderComponent>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Since identity is equality, an edited item counts as a removal plus an insertion, not as
        // a change.
        return areContentsTheSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = adapter.items[oldItemPosition]
        val new = newItems[newItemPosition]

        return old == new
    }

    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size
}
