/*
 * Compares a UnitSettingsAdapter's current items with a new UnitItem list for DiffUtil. Because
 * identity and contents both use equality, any changed item is reported as a removal plus an
 * insertion, never as an in-place change.
 */
package app.settings

import androidx.recyclerview.widget.DiffUtil
import app.filter.state.SettingsItem

class SettingsDiffCallback(
    private val oldAdapter: UnitSettingsAdapter,
    private val newItems: List<SettingsItem.UnitItem>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldAdapter.items[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize() = oldAdapter.items.size

    override fun getNewListSize() = newItems.size

}
