/*
 * Maps a shortcut's type string to navigation directions: selfie uses a global action, and the
 * other known types target a destination id through GraphDirections. Custom also passes the
 * shortcut's id under the key "id".
 */
package explore

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.ListShortcut

/** Where a shortcut leads, by its type; null for a type the app does not know. */
val ListShortcut.directions: NavDirections?
    get() = when (type) {
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfie)
        "program" -> GraphDirections(R.id.programBottomSheetFragment)
        "contact" -> GraphDirections(R.id.contactBottomSheetFragment)
        "sponsors" -> GraphDirections(R.id.sponsorListBottomSheetFragment)
        "custom" -> GraphDirections(R.id.action_global_shortcutDetailBottomSheetFragment, bundleOf("id" to id))
        else -> null
    }

/**
 * The bundle defaults to an empty Bundle, so getArguments never returns null.
 */
private data class GraphDirections(private val id: Int, private val args: android.os.Bundle = android.os.Bundle()) : NavDirections {
    override fun getActionId(): Int = id
    override fun getArguments(): android.os.Bundle = args
}
