/*
 * Spaces a two-column grid. Even adapter positions get the small spacing on their right, odd
 * positions get it on their left, and every item gets 8 dp below.
 */
package app.shortcut

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class ShortcutItemDecoration(
    private val fragment: ShortcutListFragment
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view no longer in the adapter reports NO_POSITION (-1), and -1 % 2 is -1, so neither
        // side is set.
        when (parent.getChildAdapterPosition(view) % 2) {
            0 -> outRect.right =
                fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)

            1 -> outRect.left =
                fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)
        }

        outRect.bottom = 8.dpToPx
    }
}
