package nu.veldezo.event_core.feature.settings.units

import androidx.recyclerview.widget.DiffUtil
import app.filter.state.SettingsItem
import app.settings.SettingsDiffCallback
import app.settings.UnitSettingsAdapter

/**
 * Replaces the adapter's unit rows. The diff reads the old items, so it runs before they are
 * replaced.
 */
internal fun UnitSettingsAdapter.update(newItems: List<SettingsItem.UnitItem>) {
    val diffResult = DiffUtil.calculateDiff(SettingsDiffCallback(this, newItems))
    items.clear()
    items.addAll(newItems)
    diffResult.dispatchUpdatesTo(this)
}
