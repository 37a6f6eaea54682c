/*
 * Shows races as a horizontal list of names, tinting the one at selectedPosition with the selected
 * event's primary colour and passing a tapped race to onItemClick. updateData replaces the whole
 * list and redraws every row, and a race with id -1 is labelled as the all-participants entry.
 */
package app.participants

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalRaceItemBinding
import androidx.viewbinding.ViewBindings
import com.blongho.country_data.R as CountryDataR
import android.view.LayoutInflater
import com.google.android.material.color.MaterialColors
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Race

class RaceAdapter(
    val onItemClick: (Race) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by both binding and the click lambda, so it must only change through
     * updateData.
     */
    val races = mutableListOf<Race>()

    /**
     * Index of the highlighted row; it starts at the first race and nothing here changes it, so a
     * caller that changes it must also refresh the affected rows for the colour to update.
     */
    var selectedPosition = 0

    /** Replaces the races shown. */
    fun updateData(races: List<Race>) {
        this.races.clear()
        this.races.addAll(races)
        // Every row is rebound because no diff is computed between the old and new races.
        notifyDataSetChanged()
    }

    override fun getItemCount() = races.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val race = races[position]
        if (holder is RaceViewHolder) {
            val isSelected = position == selectedPosition
            val isLast = position == races.lastIndex

            if (race.id == -1L) {
                holder.binding.name.text = holder.binding.root.resources.getText(R.string.ranking_all_participants_item)
            } else {
                holder.binding.name.text = race.name
            }

            holder.binding.name.setTextColor(
                if (isSelected) SelectedEvent.primaryColor
                else MaterialColors.getColor(holder.binding.root, CountryDataR.attr.subtitleTextColor)
            )
            // The spacer after each name is hidden on the last item, so no gap trails the final
            // race.
            holder.binding.space.isVisible = !isLast
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_race_item, parent, false)
        val name = requireChildView<TextView>(view, R.id.name)
        val space = requireChildView<Space>(view, R.id.space)
        // The clicked position is resolved against races at click time, so a later updateData is
        // reflected.
        return RaceViewHolder(HorizontalRaceItemBinding(view as LinearLayout, name, space, 0)) {
            onItemClick(races[it])
        }
    }

    // Looks up a child of the inflated layout, failing with the resource name of the missing view
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
