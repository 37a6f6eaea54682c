package sponsors

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.SponsorCategory

/**
 * Compares the adapter's current categories with newItems by id, then by content. Reads the
 * adapter's live list, so the diff must run before items is replaced.
 */
class SponsorDiffCallback(
    private val adapter: SponsorAdapter,
    private val newItems: List<SponsorCategory>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
