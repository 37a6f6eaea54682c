/*
 * Shows ranking names in a RecyclerView and highlights one of them in the event's primary color.
 * The highlight is tracked as a position, which comes either from selectedRankingId or from a tap
 * on a row. A tap repaints the old and new rows, then passes the ranking to onItemClick.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.HorizontalRaceItemBinding
import com.blongho.country_data.R
import android.view.LayoutInflater
import com.google.android.material.color.MaterialColors
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Ranking

class RankingAdapter(
    private val onItemClick: (Ranking) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val rankings: MutableList<Ranking> = mutableListOf()
    /**
     * Index of the highlighted row. RecyclerView.NO_POSITION (-1) means no row is highlighted.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /** Highlights the ranking with this id (none when null or not in the list). */
    var selectedRankingId: Long? = null
        set(value) {
            field = value
            // indexOfFirst returns -1, the same as NO_POSITION, when no ranking has the id or the
            // value is null. Set this after rankings is filled, or the lookup finds nothing. No
            // rows are notified here, so the highlight shows on the next bind.
            selectedPosition = rankings.indexOfFirst { it.id == value }
        }

    override fun getItemCount(): Int {
        return rankings.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as RankingViewHolder
        val ranking = rankings[i]
        val isSelected = i == selectedPosition
        val isLastItem = rankings.lastIndex == i

        holder.binding.apply {
            name.text = ranking.name

            name.setTextColor(
                if (isSelected) {
                    SelectedEvent.primaryColor
                } else {
                    MaterialColors.getColor(root, R.attr.subtitleTextColor)
                }
            )

            // The spacer after each row is hidden only on the last one.
            space.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The tap handler moves the highlight by position and repaints both rows. It leaves
        // selectedRankingId unchanged.
        val onRankingSelected: (Int) -> Unit = { index ->
            val previousPosition = selectedPosition
            selectedPosition = index
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)

            onItemClick(rankings[index])
        }

        val view = LayoutInflater.from(parent.context).inflate(
            events.tracx.mitjamaratosantapola.R.layout.horizontal_ranking_item,
            parent,
            false
        )
        // missingId follows each lookup, so the exception names the first required child that is
        // absent from the inflated layout.
        var missingId = events.tracx.mitjamaratosantapola.R.id.name
        val name = ViewBindings.findChildViewById<TextView>(view, events.tracx.mitjamaratosantapola.R.id.name)
        if (name != null) {
            missingId = events.tracx.mitjamaratosantapola.R.id.space
            val space = ViewBindings.findChildViewById<Space>(view, events.tracx.mitjamaratosantapola.R.id.space)
            if (space != null) {
                val layout = view as LinearLayout
                return RankingViewHolder(
                    HorizontalRaceItemBinding(layout, name, space, 1),
                    onRankingSelected
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
