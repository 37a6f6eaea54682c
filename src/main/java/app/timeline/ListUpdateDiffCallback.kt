/*
 * Lets DiffUtil compare the timeline adapter's items with a one-element list holding just update.
 */
package app.timeline

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.ListUpdate

internal class ListUpdateDiffCallback(
    private val adapter: TimelineAdapter,
    private val update: ListUpdate,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        adapter.items[oldItemPosition] == update

    override fun getOldListSize() =
        adapter.items.size

    override fun getNewListSize() =
        1
}
