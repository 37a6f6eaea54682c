/*
 * Shows races in a RecyclerView and marks the one whose id equals selectedRaceId. submitList
 * replaces the races and dispatches a diff from RaceDiffCallback, which reads the current races as
 * the old list. Each holder gets a RaceClickHandler that maps the clicked position to a race for
 * onItemClick.
 */
package race.list

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemRaceBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import com.google.android.material.color.MaterialColors
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

class RaceAdapter(val onItemClick: (Race) -> Unit) : RecyclerView.Adapter<RaceViewHolder>() {

    val races = mutableListOf<Race>()
    /**
     * Compared with each race id during binding; the default -1 selects nothing unless a race
     * carries that id.
     */
    var selectedRaceId: Long = -1L

    override fun getItemCount() = races.size

    /** Replaces the races, updating only the rows that changed. */
    fun submitList(list: List<Race>?) {
        // A null list empties the adapter.
        val newList = list.orEmpty()
        // This must run before races is cleared, because RaceDiffCallback reads races as the old
        // list.
        val diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(RaceDiffCallback(this, newList))
        races.clear()
        races.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceViewHolder {
        val onPositionClick = RaceClickHandler(this)
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_race, parent, false)

        // Bind the child views; the id of the first missing one is reported
        var missingId = R.id.check
        val check: ImageView? = ViewBindings.findChildViewById(view, R.id.check)
        if (check != null) {
            missingId = R.id.divider
            val divider: View? = ViewBindings.findChildViewById(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.icon
                val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
                if (icon != null) {
                    missingId = R.id.info
                    val info: TextView? = ViewBindings.findChildViewById(view, R.id.info)
                    if (info != null) {
                        missingId = R.id.name_and_distance
                        val nameAndDistance: TextView? = ViewBindings.findChildViewById(view, R.id.name_and_distance)
                        if (nameAndDistance != null) {
                            // The root view must be a ConstraintLayout; the cast throws otherwise.
                            val layout = view as ConstraintLayout
                            val binding = ListItemRaceBinding(layout, check, divider, icon, info, nameAndDistance, 1)
                            return RaceViewHolder(binding, onPositionClick)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RaceViewHolder, position: Int) {
        val race = races[position]
        // Rows show a new selectedRaceId only when they are bound again.
        val selected = race.id == selectedRaceId
        val last = position == races.lastIndex

        // Icon and color
        holder.binding.icon.apply {
            // Unselected rows tint the icon with the theme's colorOnBackground and show the start
            // icon for races before or during, and the finish icon after. The selected row shows
            // the tracking icon in the event's primary colour.
            if (!selected) {
                imageTintList = ColorStateList.valueOf(
                    MaterialColors.getColor(this, R.attr.colorOnBackground)
                )
                setImageResource(
                    when (race.state) {
                        RaceState.BEFORE -> R.drawable.ic_start
                        RaceState.DURING -> R.drawable.ic_start
                        RaceState.AFTER -> R.drawable.ic_finish
                    }
                )
            } else {
                imageTintList = SelectedEvent.primaryColorStateList
                setImageResource(R.drawable.ic_tracking)
            }
        }

        // Text color
        val textColor = if (selected) SelectedEvent.primaryColor else
            MaterialColors.getColor(holder.binding.root, R.attr.titleTextColor)

        // The title joins the name and the formatted distance. It uses the event's primary colour
        // when selected and the theme's titleTextColor otherwise.
        holder.binding.nameAndDistance.apply {
            setTextColor(textColor)
            text = context.getString(
                R.string.race_name_and_distance, race.name, race.formatDistance(context, true)
            )
        }

        // Info
        holder.binding.info.text = race.info()

        // Check mark if selected, divider unless last
        holder.binding.apply {
            // INVISIBLE keeps the check mark's space so the text does not shift. The divider is
            // GONE only on the last row, for example position 2 of three races.
            check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            divider.visibility = if (last) View.GONE else View.VISIBLE
        }
    }
}
