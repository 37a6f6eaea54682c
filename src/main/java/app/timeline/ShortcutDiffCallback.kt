/*
 * Compares the timeline adapter's current items with the given items list for DiffUtil.
 */
package app.timeline

import androidx.recyclerview.widget.DiffUtil

internal class ShortcutDiffCallback(
    private val adapter: TimelineAdapter,
    private val items: List<Any>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areContentsTheSame(oldItemPosition, newItemPosition)

    /**
     * Items and contents both use equals, so an edited item becomes a removal plus an insertion.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        adapter.items[oldItemPosition] == items[newItemPosition]

    override fun getNewListSize() =
        items.size

    override fun getOldListSize() =
        adapter.items.size
}
