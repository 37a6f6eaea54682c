/*
 * Navigation action to the shortcut detail bottom sheet, carrying one shortcut id.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ShortcutDetailSheetAction(
    val shortcutId: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_shortcutDetailBottomSheetFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            // The property is named shortcutId, but the bundle key is "id", so the receiving
            // screen reads "id".
            putLong("id", shortcutId)
        }
    }

    override fun toString(): String =
        "ActionGlobalShortcutDetailBottomSheetFragment(id=$shortcutId)"
}
