package nu.veldezo.event_core.feature.shortcut;

/** What the fragment component does for ShortcutDetailBottomSheetFragment. */
public interface ShortcutDetailBottomSheetFragment_GeneratedInjector {
    void injectShortcutDetailBottomSheetFragment(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment);
}
