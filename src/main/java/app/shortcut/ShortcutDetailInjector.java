/*
 * Declares one inject method that takes a ShortcutDetailBottomSheetFragment.
 */
package app.shortcut;

import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;

public interface ShortcutDetailInjector {
    void inject(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment);
}
