/*
 * Shows sports in a RecyclerView with the same binding steps as FixedSportAdapter, but with the
 * horizontal_list_item_sport layout, a TextViewHolder and 0 as the binding's last argument. Each
 * row shows the sport's color, icon, title and pluralized event count. A tap maps the row position
 * back to its sport and passes it to onItemClick.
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
import app.ui.adapters.TextViewHolder

/**
 * Adapter for a list of sports with connected clicklistener.
 */
class SportAdapter(
    private val onItemClick: (Sport) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows, filled by the owner. Binding and the tap handler both read from
     * it by position.
     */
    val sportCounts: MutableList<SportCount> = mutableListOf()

    /**
     * Return the amount of items in the adapter.
     *
     * @return The number of items in the adapter.
     */
    override fun getItemCount(): Int {
        return sportCounts.size
    }

    /**
     * Bind the [SportCount] at the given position to the view holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SportCount is destructured by component order into the sport and its event count.
        val (sport, amount) = sportCounts[position]
        val context = holder.itemView.context

        with((holder as TextViewHolder).binding) {
            // A single resolved color fills the card background and tints the icon, so both always
            // match.
            val sportColor = sport.getColor(context)

            card.setCardBackgroundColor(sportColor)
            image.setImageResource(sport.getIconRes())
            image.imageTintList = ColorStateList.valueOf(sportColor)

            title.text = context.getString(
                R.string.events_overview_sport_title,
                context.getString(sport.getNameRes())
            )

            // amount both selects the plural form and fills the number. For example, 1 uses the
            // singular form and 3 the plural form.
            eventCount.text = context.resources.getQuantityString(
                R.plurals.general_events_amount,
                amount,
                amount
            )
        }
    }

    /**
     * Inflate the view and return the correct viewholder.
     *
     * @return The correctly inflated viewholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The position arrives as Any? and is cast to Int. The sport is read from the current list
        // when the row is tapped.
        val onSportSelected: (Any?) -> Unit = { index ->
            onItemClick(sportCounts[index as Int].sport)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport, parent, false)
        // missingId follows each lookup in turn, so the thrown exception names the first required
        // child that is missing.
        var missingId = R.id.eventCount
        val eventCount = ViewBindings.findChildViewById<TextView>(view, R.id.eventCount)
        if (eventCount != null) {
            missingId = com.blongho.country_data.R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(view, com.blongho.country_data.R.id.image)
            if (image != null) {
                // The layout root must be a CardView. It is used both as the binding root and as
                // the card.
                val card = view as CardView
                missingId = com.blongho.country_data.R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, com.blongho.country_data.R.id.title)
                if (title != null) {
                    return TextViewHolder(
                        ItemBinding(card, eventCount, image, card, title, 0),
                        onSportSelected
                    )
                }
            }
        }
        // Reached only when one of the required children is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
