/*
 * Binds each sponsor category to a SponsorListViewHolder, which also receives the tap callback.
 * The list is a public mutable field, so callers fill it and notify the adapter themselves.
 */
package sponsors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.SponsorListViewHolder
import databinding.ItemSponsorsBinding
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory

/** The sponsor sheet's categories: one row per category, its name above its sponsors in a horizontal list. */
class SponsorAdapter(private val onSponsorClick: (Sponsor) -> Unit) :
    RecyclerView.Adapter<SponsorListViewHolder>() {
    @JvmField
    val items: MutableList<SponsorCategory> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Every row uses the same holder type, as getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorListViewHolder =
        SponsorListViewHolder(ItemSponsorsBinding.inflate(LayoutInflater.from(parent.context), parent, false), onSponsorClick)

    override fun onBindViewHolder(holder: SponsorListViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
