package nu.veldezo.event_core.feature.shortcut;

/** What the fragment component does for ShortcutListFragment. */
public interface ShortcutListFragment_GeneratedInjector {
    void injectShortcutListFragment(ShortcutListFragment shortcutListFragment);
}
