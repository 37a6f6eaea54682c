/*
 * Declares one inject method that takes a ShortcutListFragment.
 */
package app.shortcut;

import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;

public interface ShortcutListInjector {
    void inject(ShortcutListFragment shortcutListFragment);
}
