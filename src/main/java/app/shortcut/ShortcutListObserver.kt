/*
 * Applies a new ListShortcutsCache to the list adapter through DiffUtil.
 */
package app.shortcut

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import cache.ListShortcutsCache
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutListObserver<T>(
    private val fragment: ShortcutListFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        value ?: return

        with((value as ListShortcutsCache).shortcuts) {
            // The diff is computed against the old items first, because clearing them earlier
            // would make the callback compare against an empty list. The items are then swapped
            // and the recorded changes dispatched.
            val diffResult =
                DiffUtil.calculateDiff(
                    ShortcutDiffCallback(
                        fragment.adapter,
                        this
                    )
                )

            fragment.adapter.items.clear()
            fragment.adapter.items.addAll(this)
            diffResult.dispatchUpdatesTo(fragment.adapter)
        }
    }
}
