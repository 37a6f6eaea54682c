/*
 * Ignores the clicked position and always reports the IMAGE action to the adapter's onItemClick.
 */
package app.settings

import nu.veldezo.event_core.data.model.SettingsButtonAction

class ImageActionHandler(
    val adapter: SettingsAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onItemClick(SettingsButtonAction.IMAGE)
    }
}
