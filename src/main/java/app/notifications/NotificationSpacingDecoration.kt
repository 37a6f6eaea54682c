/*
 * Adds a small bottom gap under notification rows that sit inside a group, and none under the last
 * row of a group. It decides this by looking up the next entry in the fragment's adapter items at
 * the child's adapter position.
 */
package app.notifications

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import app.article.holder.SpacerViewHolder
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import nu.veldezo.event_core.feature.notifications.NotificationsFragment

class NotificationSpacingDecoration(val fragment: NotificationsFragment) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)
        // SpacerViewHolder is the holder the adapter builds for section headers, so headers never
        // get a bottom gap.
        val isLastInGroup = if (viewHolder is SpacerViewHolder) {
            true
        } else {
            val adapter = fragment.notificationsAdapter
            val position = parent.getChildAdapterPosition(view)

            // A row is last in its group when nothing follows it or a header follows. Example:
            // items [RECENT, n1, n2, EARLIER, n3]; n1 at 1 gets the gap, n2 at 2 gets 0 because
            // position 3 is a header, and n3 at 4 gets 0 because position 5 is empty. A following
            // marker string such as "load_next" still gives the gap.
            adapter.items.getOrNull(position + 1) == null ||
                    adapter.items.getOrNull(position + 1) is NotificationHeader
        }

        outRect.bottom = when {
            isLastInGroup -> 0
            else -> fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)
        }
    }
}
