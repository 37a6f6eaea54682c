/*
 * Compares the adapter's current items with an incoming shortcut list for DiffUtil, so it must run
 * before the adapter's items are replaced.
 */
package app.shortcut

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutDiffCallback(
    private val adapter: ShortcutAdapter,
    private val newList: List<ListShortcut>
) : DiffUtil.Callback() {
    /**
     * Identity uses full equality, so an edited shortcut is reported as a removal plus an
     * insertion rather than a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newList[newItemPosition]

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = adapter.items.size

}
