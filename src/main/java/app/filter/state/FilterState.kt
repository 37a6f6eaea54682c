package app.filter.state

/** The cached shortcut list under the name app.shortcut.ShortcutListObserver reads it by. */
typealias FilterState = cache.ListShortcutsCache
