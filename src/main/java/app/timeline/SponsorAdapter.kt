/*
 * Displays sponsors as item_timeline_sponsor rows with their image loaded by Coil and, optionally,
 * a name and divider, forwarding taps to onItemClick. submitList replaces the whole held list and,
 * because the diff matches nothing, every old row is removed and every new row inserted.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTimelineSponsorBinding
import app.viewholders.SponsorViewHolder
import coil.load
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Sponsor

/**
 * showTitles is fixed per adapter and hides or shows the name and its divider together on every
 * bound row.
 */
class SponsorAdapter(
    private val showTitles: Boolean = true,
    private val onItemClick: (Sponsor) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sponsors: MutableList<Sponsor> = mutableListOf()

    override fun getItemCount(): Int = sponsors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sponsor = sponsors[position]

        // Holders of any other type are left unbound.
        if (holder is SponsorViewHolder) {
            holder.binding.apply {
                image.load(sponsor.imageUrl)
                title.text = sponsor.name
                title.visibility = if (showTitles) View.VISIBLE else View.GONE
                titleDivider.visibility = if (showTitles) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(
            R.layout.item_timeline_sponsor,
            parent,
            false,
        )
        // The tapped index is resolved against sponsors when the callback fires.
        return SponsorViewHolder(
            ItemTimelineSponsorBinding.bind(binding),
        ) { index ->
            onItemClick(sponsors[index])
        }
    }

    fun submitList(newList: List<Sponsor>) {
        // E.g. 3 shown and 4 new sponsors dispatch 3 removals and 4 insertions.
        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getNewListSize() =
                    newList.size

                override fun getOldListSize() =
                    sponsors.size

                // Sponsors are never matched, so every update rebinds all rows
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    false

                // Never consulted, since DiffUtil checks contents only for positions that
                // areItemsTheSame matched.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    false
            },
        ).also { diffResult ->
            sponsors.clear()
            sponsors.addAll(newList)
            diffResult.dispatchUpdatesTo(this@SponsorAdapter)
        }
    }
}
