/*
 * Holder for one sponsor category: a title above a horizontal nested list of its sponsors. The
 * list uses a RatioLayoutManager, exposed through LayoutManagerProvider. Taps on a sponsor pass
 * through SponsorClickLambda to onSponsorClick, and bind swaps in a new category's name and
 * sponsors.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSponsorsBinding
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import app.timeline.SponsorAdapter

class SponsorListViewHolder(
    private val binding: ItemSponsorsBinding,
    val onSponsorClick: (Sponsor) -> Unit,
) : RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    var itemDecoration: RecyclerView.ItemDecoration? = null

    override val layoutManager = RatioLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

    /**
     * The nested adapter is created once per holder and kept across binds. Only its list changes
     * when the row is reused.
     */
    private val adapter = SponsorAdapter(false, SponsorClickLambda(this))

    init {
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
    }

    /** A category of the sponsor sheet: its name above its sponsors. */
    fun bind(category: SponsorCategory) {
        binding.title.text = category.name
        // Replaces the nested list's items on every bind, so a reused row does not keep the
        // previous category's sponsors.
        adapter.submitList(category.sponsors)
    }
}
