package app.shortcut

import app.extensions.navigateSafe
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutClickHandler(
    private val fragment: ShortcutListFragment
) : (ListShortcut) -> Unit {

    override fun invoke(shortcut: ListShortcut) {
        // A shortcut without directions is ignored entirely, including its preference callback.
        val action = shortcut.directions() ?: return

        // Other types navigate without recording anything in preferences.
        when (shortcut.type) {
            "selfie" -> fragment.viewModel.preferences.onSelfieShortcutClick()
            "program" -> fragment.viewModel.preferences.onProgramShortcutClick()
            "contact" -> fragment.viewModel.preferences.onContactShortcutClick()
            "custom" -> fragment.viewModel.preferences.onCustomShortcutClick(shortcut.id)
        }

        fragment.navController.navigateSafe(action)
    }

}
