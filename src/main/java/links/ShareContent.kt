package links

import app.filter.state.ShareTarget
import app.filter.state.ShortcutTarget

/** What the shortcut sheet and the participant sheet share, under the names its click listener uses. */
class ShareContent private constructor() {
    class ShortcutContent(id: Long) : ShortcutTarget(id)

    class ParticipantShare(id: Long) : ShareTarget.ParticipantTarget(id)
}
