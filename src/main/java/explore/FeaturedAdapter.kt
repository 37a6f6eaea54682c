/*
 * Shows featured updates in a RecyclerView and passes each tapped item to the click callback.
 */
package explore

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.FeaturedUpdateViewHolder
import nu.veldezo.event_core.data.model.ListUpdate

class FeaturedAdapter(private val onItemClick: (ListUpdate.Featured) -> Unit) :
    RecyclerView.Adapter<FeaturedUpdateViewHolder>() {

    /**
     * Public and mutable so callers can replace its contents; FeaturedDiffCallback reads it as the
     * old list.
     */
    @JvmField
    val items = mutableListOf<ListUpdate.Featured>()

    override fun getItemCount() = items.size

    /**
     * The callback looks up items at the position it gets back, so the item is resolved when
     * tapped, not when bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeaturedUpdateViewHolder.create(parent, onClick = {
            onItemClick(items[it])
        })

    override fun onBindViewHolder(holder: FeaturedUpdateViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
