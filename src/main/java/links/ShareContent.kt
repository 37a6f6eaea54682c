package links

import app.filter.state.ShortcutTarget

/** What the shortcut sheet shares, under the names its click listener uses. */
class ShareContent private constructor() {
    class ShortcutContent(id: Long) : ShortcutTarget(id)
}
