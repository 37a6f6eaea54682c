/*
 * Shows a mixed list of timeline header components (counters, buttons and statistics grids) in a
 * RecyclerView, with one view holder type for each component subtype. submitList diffs the new
 * list against items through TimelineHeaderDiffCallback, then swaps the contents and dispatches
 * the changes. Counter rows post a CounterTickRunnable to their holder's handler. Those handlers
 * are collected so that detaching from the RecyclerView clears all of them, while recycling stops
 * a single holder. Button clicks report the component at the clicked position through onItemClick.
 */
package app.timeline.header

import android.content.res.ColorStateList
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderButtonBinding
import app.binding.ItemHeaderCounterBinding
import app.binding.ItemHeaderStatisticsBinding
import app.extensions.dpToPx
import app.navigation.actions.TimeFormatter
import events.tracx.mitjamaratosantapola.R
import holders.ButtonViewHolder
import holders.CounterTickRunnable
import holders.CounterViewHolder
import holders.StatisticsViewHolder
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.HeaderButtonColor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import ui.progress.LoadingViewHolder

class TimelineHeaderAdapter(
    val onItemClick: (TimelineHeaderComponent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list. In the code shown, only submitList changes it; the diff callback reads it as
     * the old list, and the button click lambda reads it at click time.
     */
    val items: MutableList<TimelineHeaderComponent> = mutableListOf()
    /**
     * Grows as counters are bound and is never cleared here, so it keeps every distinct handler
     * ever bound.
     */
    val pendingHandlers = mutableListOf<Handler>()

    override fun getItemCount(): Int = items.size

    /**
     * The when covers all three component subtypes, so the LoadingViewHolder fallback in
     * onCreateViewHolder is reached only for other view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TimelineHeaderComponent.Counter -> VIEW_TYPE_COUNTER
            is TimelineHeaderComponent.Button -> VIEW_TYPE_BUTTON
            is TimelineHeaderComponent.Statistics -> VIEW_TYPE_STATISTICS
        }
    }

    /**
     * isLast is used by button rows to decide on the bottom space; the statistics branch shadows
     * it with its own per-value flag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isLast = position == items.lastIndex

        when (holder) {
            is CounterViewHolder -> {
                // The cast holds because getItemViewType gave this position the counter type,
                // which produced this holder.
                item as TimelineHeaderComponent.Counter

                // Called before the new runnable is posted, matching the stop in onViewRecycled,
                // so each bind starts from a stopped holder.
                holder.stop()

                holder.binding.title.text = item.title
                holder.binding.eventDate.text =
                    TimeFormatter.format(item.date, FormatStyle.MEDIUM)

                val runnable = CounterTickRunnable(item.date, holder)
                holder.handler.post(runnable)
                // Kept so onDetachedFromRecyclerView can clear every counter's callbacks; a
                // handler bound several times is listed only once.
                if (holder.handler !in pendingHandlers) pendingHandlers += holder.handler
            }

            is ButtonViewHolder -> {
                item as TimelineHeaderComponent.Button

                holder.binding.button.text = item.text
                holder.binding.button.setTextColor(
                    HeaderButtonColor.getColor(
                        holder.binding.root.context,
                        item.textColor
                    )
                )
                // A null icon passes resource 0, which leaves the button without an icon.
                holder.binding.button.setIconResource(item.icon?.imageRes ?: 0)
                holder.binding.button.iconTint = ColorStateList.valueOf(
                    HeaderButtonColor.getColor(
                        holder.binding.root.context,
                        item.iconColor
                    )
                )
                // A transparent background drops the drawable entirely instead of tinting it.
                if (item.backgroundColor == HeaderButtonColor.TRANSPARENT) {
                    holder.binding.button.background = null
                } else {
                    // The rounded drawable is set before the tint, so the tint applies to this
                    // drawable.
                    holder.binding.button.setBackgroundResource(R.drawable.item_button_round)
                    holder.binding.button.backgroundTintList = ColorStateList.valueOf(
                        HeaderButtonColor.getBackgroundColor(
                            item.backgroundColor
                        )
                    )
                }

                // The bottom space is only shown under a non-transparent button at the end of the list
                val showSpace =
                    item.backgroundColor != HeaderButtonColor.TRANSPARENT && isLast
                holder.binding.spaceBottom.isVisible = showSpace
            }

            is StatisticsViewHolder -> {
                item as TimelineHeaderComponent.Statistics

                // A null title hides the view, and its text is still set to null.
                holder.binding.title.isVisible = item.title != null
                holder.binding.title.text = item.title

                val values = item.values
                val context = holder.binding.root.context

                // The previous bind put both value cells and dividers into referencedIds, so this
                // loop removes all views added last time.
                val layoutIds = holder.binding.valueFlow.referencedIds
                layoutIds.forEach {
                    holder.binding.valueContainer.removeView(holder.binding.valueContainer.findViewById(it))
                }

                // Collects cell and divider ids in display order for the flow.
                val layouts = mutableListOf<Int>()

                values.forEachIndexed { index, value ->
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.item_statistics, holder.binding.valueContainer, false
                    )

                    // A layout without the subtitle or value view fails here with the resource
                    // name in the message.
                    val subtitleView = view.findViewById<TextView>(R.id.subtitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.subtitle))
                        )
                    val valueView = view.findViewById<TextView>(R.id.value)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.value))
                        )
                    // The cast requires item_statistics to have a LinearLayout root; any other
                    // root throws.
                    val layout = view as LinearLayout

                    valueView.text = value.value.toString()
                    subtitleView.text = value.subtitle

                    // Give the layout a unique id, so we can track them with the flow
                    layout.id = View.generateViewId()
                    layouts += layout.id
                    holder.binding.valueContainer.addView(layout)

                    val position = index + 1
                    val isLast = index == values.lastIndex
                    // Values sit in rows of three. For 5 values, positions 1, 2 and 4 get a
                    // divider; 3 ends a row and 5 is the last value.
                    val isInLastColumn = position % 3 == 0

                    if (!isLast && !isInLastColumn) {
                        // The divider is 1dp wide with height 0, so its vertical size comes from
                        // the top and bottom constraints.
                        val view = View(context).apply {
                            id = View.generateViewId()
                            // Copies the container's own layout params, then overrides the width
                            // and height.
                            layoutParams = ConstraintLayout.LayoutParams(
                                holder.binding.valueContainer.layoutParams
                            ).apply {
                                width = 1.dpToPx()
                                height = 0
                            }
                            setBackgroundResource(R.drawable.divider_vertical)
                        }

                        // Clones the container's current constraints, pins the divider's top and
                        // bottom to the parent, and applies the result back to the container.
                        ConstraintSet().apply {
                            clone(holder.binding.valueContainer)

                            connect(
                                view.id,
                                ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP
                            )
                            connect(
                                view.id,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM
                            )

                            applyTo(holder.binding.valueContainer)
                        }

                        // The divider id goes right after its cell's id, so the flow places it
                        // between that cell and the next.
                        layouts += view.id
                        holder.binding.valueContainer.addView(view)
                    }
                }

                // Replaces the flow's references; the next bind reads these same ids to remove the
                // views.
                holder.binding.valueFlow.referencedIds = layouts.toIntArray()

                // Posted instead of run inline, so it runs after this bind returns and the new
                // children are attached.
                holder.binding.valueFlow.post(StatisticsRunnable(holder))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == VIEW_TYPE_COUNTER)
            return CounterViewHolder(
                ItemHeaderCounterBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

        if (viewType == VIEW_TYPE_BUTTON)
            return ButtonViewHolder(
                ItemHeaderButtonBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ) { position -> onItemClick(items[position]) }

        if (viewType == VIEW_TYPE_STATISTICS)
            return StatisticsViewHolder(
                ItemHeaderStatisticsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

        // Fallback for any view type that matches none of the three constants.
        return LoadingViewHolder.create(parent)
    }

    fun submitList(newItems: List<TimelineHeaderComponent>) {
        // The diff must run while items still holds the old list, because the callback reads it.
        // For example, old [A, B] and new [A, C, B] produce one insertion at index 1.
        val result = androidx.recyclerview.widget.DiffUtil.calculateDiff(TimelineHeaderDiffCallback(this, newItems))
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Passing null removes every pending callback and message on each handler, including ones
        // from counters no longer shown.
        pendingHandlers.forEach { it.removeCallbacksAndMessages(null) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only counter holders have ongoing work to stop when recycled.
        if (holder is CounterViewHolder) {
            holder.stop()
        }
    }

    companion object {
        /**
         * Distinct constant view type ids, compared only for equality with one another.
         */
        private const val VIEW_TYPE_COUNTER = 957830652
        private const val VIEW_TYPE_BUTTON = -1377687758
        private const val VIEW_TYPE_STATISTICS = -94588637
    }

}
