/*
 * Lets DiffUtil compare the sport adapter's current rows with new ones. Rows of the same sport
 * count as one item. Since SportItem equality includes isSelected, the content counts as unchanged
 * only when the selection matches too.
 */
package app.filter.adapter

import androidx.recyclerview.widget.DiffUtil
import app.country.SportSelectAdapter

/** Diffs the sport adapter's current rows (old) against [newItems]. */
class SportDiffCallback(
    private val adapter: SportSelectAdapter,
    private val newItems: List<SportItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.supportedSports.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.supportedSports[oldItemPosition].sport == newItems[newItemPosition].sport
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.supportedSports[oldItemPosition] == newItems[newItemPosition]
}
