/*
 * Gives DiffUtil the adapter's items as the old list and newItems as the new one, so it must run
 * before items is replaced.
 */
package app.selfieaction

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

/** Diffs the adapter's current actions against [newItems]. */
class SelfieActionDiffCallback(
    private val adapter: SelfieActionAdapter,
    private val newItems: List<SelfieAction>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]

    /**
     * Equality decides both identity and contents, so a changed action counts as a removal plus an
     * insertion.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
