/*
 * Shows sport chips in a RecyclerView, one per SportCount. Each chip shows the sport's color,
 * icon, title and a pluralized event count. A tap resolves the row position back to its sport and
 * passes it to onItemClick. The owner fills sportCounts, and SportDiffCallback reads that same
 * list as the old state.
 */
package sport.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemBinding
import android.view.LayoutInflater
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import app.ui.adapters.ChipViewHolder

class FixedSportAdapter(
    private val onItemClick: (Sport) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows, filled by the owner. onBindViewHolder and the click handler both
     * index into it.
     */
    val sportCounts: MutableList<SportCount> = mutableListOf()

    override fun getItemCount(): Int {
        return sportCounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SportCount is destructured by component order into the sport and its event count.
        val (sport, amount) = sportCounts[position]
        val context = holder.itemView.context

        with((holder as ChipViewHolder).binding) {
            // A single color, resolved from the context, fills the card background and tints the
            // icon.
            val sportColor = sport.getColor(context)

            card.setCardBackgroundColor(sportColor)
            image.setImageResource(sport.getIconRes())
            image.imageTintList = ColorStateList.valueOf(sportColor)

            title.text = context.getString(
                R.string.events_overview_sport_title,
                context.getString(sport.getNameRes())
            )

            // amount both selects the plural form and fills the placeholder. For example, 1 uses
            // the singular form and 5 the plural form, each showing the number.
            eventCount.text = context.resources.getQuantityString(
                R.plurals.general_events_amount,
                amount,
                amount
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder passes the position as Any?, so it is cast to Int here. The sport is read
        // from the list at tap time.
        val onSportSelected: (Any?) -> Unit = { index ->
            val selectedSport = sportCounts[index as Int].sport
            onItemClick(selectedSport)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport_fixed, parent, false)
        // missingId follows each lookup, so the exception names the first required child that is
        // absent.
        var missingId = R.id.eventCount
        val eventCount = ViewBindings.findChildViewById<TextView>(view, R.id.eventCount)
        if (eventCount != null) {
            missingId = com.blongho.country_data.R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(view, com.blongho.country_data.R.id.image)
            if (image != null) {
                // The inflated root must be a CardView. It is passed to the binding both as the
                // root and as the card.
                val card = view as CardView
                missingId = com.blongho.country_data.R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, com.blongho.country_data.R.id.title)
                if (title != null) {
                    return ChipViewHolder(
                        ItemBinding(card, eventCount, image, card, title, 1),
                        onSportSelected
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
