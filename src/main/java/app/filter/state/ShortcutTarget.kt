package app.filter.state

import events.SelectedEvent

/** A shortcut's share link: /shortcut?shortcut_id=…, with the selected event. */
open class ShortcutTarget(id: Long) : ShareTarget("shortcut", SelectedEvent.getSelectedEventId(), "shortcut_id", id)
