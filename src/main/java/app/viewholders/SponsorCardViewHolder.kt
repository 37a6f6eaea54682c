/*
 * Holder for a horizontal nested list of sponsors. It uses a RatioLayoutManager, exposed through
 * LayoutManagerProvider, and a SponsorAdapter whose item clicks go through SponsorCardClickLambda
 * to onSponsorClick.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSponsorsBinding
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.Sponsor
import app.timeline.SponsorAdapter

class SponsorCardViewHolder(
    private val binding: ItemSponsorsBinding,
    val onSponsorClick: (Sponsor) -> Unit,
) : RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    var itemDecoration: RecyclerView.ItemDecoration? = null

    override val layoutManager = RatioLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

    /**
     * The lambda keeps this holder and reads onSponsorClick only when a sponsor is tapped, after
     * construction has finished.
     */
    private val adapter = SponsorAdapter(onItemClick = SponsorCardClickLambda(this))

    init {
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
    }
}
