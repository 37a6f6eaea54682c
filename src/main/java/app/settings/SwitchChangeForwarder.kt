/*
 * Passes each switch change to the adapter's onChange listener, read fresh on every call; while it
 * is null the change is dropped silently.
 */
package app.settings

import nu.veldezo.event_core.data.model.SettingsSwitchAction

class SwitchChangeForwarder(
    val adapter: SettingsAdapter,
) : (SettingsSwitchAction, Boolean) -> Unit {
    override fun invoke(action: SettingsSwitchAction, value: Boolean) {
        val adapter = this.adapter
        val listener = adapter.onChange
        if (listener != null) {
            listener(action, value)
        }
    }
}
