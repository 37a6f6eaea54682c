/*
 * Handles a shortcut tap. A shortcut whose directions() returns null is ignored. Otherwise the
 * article loader is notified for the selfie, program, contact and custom types, with the id for
 * custom, and then navigation runs through navigateSafe. Other types navigate without that call.
 */
package app.shortcut

import app.extensions.navigateSafe
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutClickHandler(
    private val fragment: ShortcutListFragment
) : (ListShortcut) -> Unit {

    override fun invoke(shortcut: ListShortcut) {
        val action = shortcut.directions() ?: return

        when (shortcut.type) {
            "selfie" -> fragment.viewModel.articleLoader.onSelfieShortcutClick()
            "program" -> fragment.viewModel.articleLoader.onProgramShortcutClick()
            "contact" -> fragment.viewModel.articleLoader.onContactShortcutClick()
            "custom" -> fragment.viewModel.articleLoader.onCustomShortcutClick(shortcut.id)
        }

        fragment.navController.navigateSafe(action)
    }

}
