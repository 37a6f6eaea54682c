/*
 * Shows timetable items as a vertical timeline in a RecyclerView. submitList sorts incoming items
 * by time, diffs them against the current items list and then replaces that list, so the
 * notifications RecyclerView gets match the new contents. onCreateViewHolder inflates each row and
 * builds its binding by hand, failing with the name of the first absent view id. onBindViewHolder
 * draws the connecting dots and lines from the row's position in the list.
 */
package timetable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.ItemTimetableBinding
import datetime.formatTime
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.TimetableItem

class TimetableAdapter : RecyclerView.Adapter<TimetableViewHolder>() {

    /**
     * Current rows in display order. TimetableDiffCallback reads this as the old list, so it must
     * still hold the previous rows while a diff is calculated.
     */
    val items = mutableListOf<TimetableItem>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TimetableViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        val first = position == 0
        // With one item, position 0 is both first and last, and the first when branch handles that
        // case.
        val last = position == items.lastIndex

        // Show or hide timeline elements
        when {
            // Every branch sets all four views, because a recycled holder keeps the visibility
            // from the row it showed before. A lone row shows no connectors.
            first && last -> {
                breadcrumbTop.isGone = true
                breadcrumbLineTop.isGone = true
                breadcrumbBottom.isGone = true
                breadcrumbLineBottom.isGone = true
            }
            // The first row shows only the dot and line leading down to the next row.
            first -> {
                breadcrumbTop.isGone = true
                breadcrumbLineTop.isGone = true
                breadcrumbBottom.isVisible = true
                breadcrumbLineBottom.isVisible = true
            }
            // The last row shows only the dot and line coming from the row above.
            last -> {
                breadcrumbTop.isVisible = true
                breadcrumbLineTop.isVisible = true
                breadcrumbBottom.isGone = true
                breadcrumbLineBottom.isGone = true
            }
            else -> {
                // Middle rows hide both dots and show both lines, so the line runs unbroken. With
                // three items, row 0 shows its bottom pair, row 1 shows only lines, and row 2
                // shows its top pair.
                breadcrumbTop.isGone = true
                breadcrumbLineTop.isVisible = true
                breadcrumbBottom.isGone = true
                breadcrumbLineBottom.isVisible = true
            }
        }

        // Visibility is reset on each bind, so a recycled row never keeps an icon from an item
        // that has none.
        icon.isVisible = item.icon != null
        item.icon?.let { iconRes ->
            icon.setImageResource(iconRes.imageRes)
        }

        time.text = item.time.formatTime()
        subtitle.text = item.subtitle
        title.text = item.title

        // Hide divider if last
        divider.isGone = last
    }

    /** Shows [newItems] in time order, as TimetableItemsObserver does. */
    fun submitList(newItems: List<TimetableItem>) {
        // sortedWith is stable, so items with equal times keep the order they arrived in.
        val sortedItems = newItems.sortedWith(TimetableItemComparator())
        // The diff must run before items is cleared, because TimetableDiffCallback reads items as
        // the old list. Dispatching after the swap keeps the adapter's data and the notifications
        // in step.
        val result = androidx.recyclerview.widget.DiffUtil.calculateDiff(TimetableDiffCallback(this, sortedItems))
        items.clear()
        items += sortedItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * attachToRoot is false, so the RecyclerView adds the row to its parent rather than the
     * inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimetableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timetable, parent, false)

        // Look up every child view; the id being looked up is reported if it is missing
        var missingId = R.id.breadcrumbBottom
        // Each lookup first stores its id in missingId, so when a lookup returns null the throw
        // below names that view. If the divider is absent, the chain stops with missingId set to
        // R.id.divider.
        val breadcrumbBottom = ViewBindings.findChildViewById<ImageView>(view, R.id.breadcrumbBottom)
        if (breadcrumbBottom != null) {
            missingId = R.id.breadcrumbLineBottom
            val breadcrumbLineBottom = ViewBindings.findChildViewById<View>(view, R.id.breadcrumbLineBottom)
            if (breadcrumbLineBottom != null) {
                missingId = R.id.breadcrumbLineTop
                val breadcrumbLineTop = ViewBindings.findChildViewById<View>(view, R.id.breadcrumbLineTop)
                if (breadcrumbLineTop != null) {
                    missingId = R.id.breadcrumbTop
                    val breadcrumbTop = ViewBindings.findChildViewById<ImageView>(view, R.id.breadcrumbTop)
                    if (breadcrumbTop != null) {
                        missingId = R.id.divider
                        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                        if (divider != null) {
                            missingId = com.blongho.country_data.R.id.icon
                            val icon = ViewBindings.findChildViewById<ImageView>(view, com.blongho.country_data.R.id.icon)
                            if (icon != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                                if (subtitle != null) {
                                    missingId = com.blongho.country_data.R.id.time
                                    val time = ViewBindings.findChildViewById<TextView>(view, com.blongho.country_data.R.id.time)
                                    if (time != null) {
                                        missingId = R.id.timeGuideline
                                        val timeGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.timeGuideline)
                                        if (timeGuideline != null) {
                                            missingId = com.blongho.country_data.R.id.title
                                            val title = ViewBindings.findChildViewById<TextView>(
                                                view,
                                                com.blongho.country_data.R.id.title,
                                            )
                                            if (title != null) {
                                                // Arguments follow the binding constructor's order.
                                                // The inflated root is cast to ConstraintLayout, so
                                                // a different root type throws ClassCastException.
                                                val binding = ItemTimetableBinding(
                                                    view as ConstraintLayout,
                                                    breadcrumbBottom,
                                                    breadcrumbLineBottom,
                                                    breadcrumbLineTop,
                                                    breadcrumbTop,
                                                    divider,
                                                    icon,
                                                    subtitle,
                                                    time,
                                                    timeGuideline,
                                                    title,
                                                )
                                                return TimetableViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
