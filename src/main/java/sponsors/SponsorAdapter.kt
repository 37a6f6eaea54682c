package sponsors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timeline.SponsorAdapter as SponsorRowAdapter
import databinding.ItemSponsorsBinding
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory

/** The sponsor sheet's categories: one row per category, its sponsors in a horizontal list. */
class SponsorAdapter(private val onSponsorClick: (Sponsor) -> Unit) :
    RecyclerView.Adapter<SponsorAdapter.CategoryViewHolder>() {
    @JvmField
    val items: MutableList<SponsorCategory> = mutableListOf()

    class CategoryViewHolder(val binding: ItemSponsorsBinding, onSponsorClick: (Sponsor) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        internal val adapter = SponsorRowAdapter(onItemClick = onSponsorClick)

        init {
            binding.recycler.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recycler.adapter = adapter
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(ItemSponsorsBinding.inflate(LayoutInflater.from(parent.context), parent, false), onSponsorClick)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.adapter.submitList(items[position].sponsors)
    }
}
