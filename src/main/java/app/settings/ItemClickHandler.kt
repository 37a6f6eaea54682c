/*
 * Looks up the clicked position in the adapter's items and passes that item's action to
 * onItemClick.
 */
package app.settings

import app.filter.state.SettingsItem

class ItemClickHandler(
    val adapter: SettingsAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = this.adapter
        val item = adapter.items[position]
        // Throws ClassCastException if the item there is not a ClickItem.
        val castItem = item as SettingsItem.ClickItem
        val action = castItem.action
        adapter.onItemClick(action)
    }
}
