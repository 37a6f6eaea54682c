/*
 * A RecyclerView adapter over one mixed list. A ZonedDateTime entry is the start-time row, a
 * String is the header row and each Split is a split row. submitSplits rebuilds the list in that
 * order and diffs it against the previous contents when there are any. getItemViewType maps each
 * entry's class to a view type, and onCreateViewHolder inflates the matching layout and builds its
 * binding by hand. onBindViewHolder fills split and start-time rows only; the header row keeps
 * whatever text its layout holds.
 */
package app.splits

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBinding
import app.binding.ItemEventFilterSportDistanceBinding
import app.module.ApplicationModule
import app.navigation.actions.TimeFormatter
import app.preferences.AppPreferences
import app.starttime.ItemSplitStartTimeBinding
import app.time.DurationUtils
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import androidx.viewbinding.ViewBindings
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.UnitDistance

/**
 * Adapter for displaying a list of [Split]s with a start time header
 */
class SplitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The class of each entry decides its row type, so only String, Split and ZonedDateTime
     * entries get a matching layout.
     */
    val items = mutableListOf<Any>()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Any other class gives -1, which onCreateViewHolder's else branch inflates as a header
        // row.
        return when (item) {
            is String -> ITEM_TYPE_HEADER
            is Split -> ITEM_TYPE_SPLIT
            is ZonedDateTime -> ITEM_TYPE_START_TIME
            else -> -1
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_SPLIT -> {
                // Each required child is looked up by id. A missing child throws a
                // NullPointerException naming that resource, and the root must be a LinearLayout
                // or the cast fails.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split, parent, false)
                val pace = ViewBindings.findChildViewById<View>(view, R.id.pace) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.pace)
                    )
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as LinearProgressIndicator?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar)
                    )
                val splitDuration = ViewBindings.findChildViewById<View>(view, R.id.splitDuration) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.splitDuration)
                    )
                val splitName = ViewBindings.findChildViewById<View>(view, R.id.splitName) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.splitName)
                    )
                SplitViewHolder(
                    ItemEventFilterSportDistanceBinding(
                        view as LinearLayout,
                        pace,
                        progressBar,
                        splitDuration,
                        splitName
                    )
                )
            }

            ITEM_TYPE_START_TIME -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split_start_time, parent, false)
                val time = ViewBindings.findChildViewById<View>(view, com.blongho.country_data.R.id.time) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.blongho.country_data.R.id.time)
                    )
                // The start-time layout's root is cast to LinearLayout, so a different root type
                // throws ClassCastException here.
                StartTimeViewHolder(ItemSplitStartTimeBinding(view as LinearLayout, time))
            }

            // Every other view type is shown as the header row
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split_header, parent, false)
                val pace = ViewBindings.findChildViewById<View>(view, R.id.pace) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.pace)
                    )
                val splitDuration = ViewBindings.findChildViewById<View>(view, R.id.splitDuration) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.splitDuration)
                    )
                val splitName = ViewBindings.findChildViewById<View>(view, R.id.splitName) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.splitName)
                    )
                // No branch of onBindViewHolder handles BindingViewHolder, so these pace, duration
                // and name views are never changed after inflation.
                BindingViewHolder(CountryBinding(view as LinearLayout, pace, splitDuration, splitName))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]

        when (holder) {
            is SplitViewHolder -> {
                val split = item as Split
                val binding = holder.binding

                binding.splitName.text = split.name

                val unit: UnitDistance = AppPreferences.distanceUnit
                // paceFactor scales the stored pace to the user's chosen distance unit. Only a
                // positive pace is formatted; zero or less shows "-". For example, 5 minutes and 7
                // seconds print as "05:07".
                binding.pace.text =
                    if (split.pace > 0L) {
                        val time = DurationUtils.toTimeUnits((unit.paceFactor * split.pace).toLong(), false, true)
                        String.format("%02d:%02d", time[TimeUnit.MINUTES], time[TimeUnit.SECONDS])
                    } else {
                        "-"
                    }

                binding.splitDuration.text =
                    if (split.duration > 0L) {
                        // For example, 1 hour, 2 minutes and 3 seconds print as "01:02:03". A
                        // duration of zero or less shows "-".
                        val time = DurationUtils.toTimeUnits(split.duration, false, true)
                        String.format(
                            "%02d:%02d:%02d",
                            time[TimeUnit.HOURS],
                            time[TimeUnit.MINUTES],
                            time[TimeUnit.SECONDS]
                        )
                    } else {
                        "-"
                    }

                binding.progressBar.progress = ApplicationModule.toProgress(split.progress)
            }

            is StartTimeViewHolder -> {
                val startTime = item as ZonedDateTime
                holder.binding.time.apply {
                    // The start-time text takes the selected event's primary colour on every bind,
                    // and its wording comes from a string resource filled with the formatted time.
                    setTextColor(SelectedEvent.primaryColor)

                    this.text =
                        holder.itemView.context.getString(
                            R.string.participant_detail_statistics_start_time,
                            TimeFormatter.format(startTime)
                        )
                }
            }
        }
    }

    fun submitSplits(
        splits: List<Split>,
        startTime: ZonedDateTime
    ) {
        // The start time always comes first and the header second, so split rows begin at position
        // 2.
        val newItems = mutableListOf<Any>().apply {
            add(startTime)
            add("header")
            addAll(splits)
        }

        val diff =
            if (items.isNotEmpty()) {
                val diffUtilCallback = SplitDiffCallback(this, newItems)
                DiffUtil.calculateDiff(diffUtilCallback)
            } else null

        // Items are swapped before updates are dispatched, so any rebind triggered by the dispatch
        // reads the new rows.
        items.clear()
        items.addAll(newItems)

        diff?.dispatchUpdatesTo(this) ?: notifyDataSetChanged()
    }

    /**
     * These view-type values are returned by getItemViewType and matched in onCreateViewHolder.
     */
    private companion object {
        const val ITEM_TYPE_HEADER = 0

        const val ITEM_TYPE_SPLIT = 1

        const val ITEM_TYPE_START_TIME = 2
    }
}
