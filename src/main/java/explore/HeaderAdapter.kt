/*
 * Shows each header component in items as a button labelled with its title, and hands the tapped
 * component to the callback given at construction. Nothing here notifies the adapter when items
 * change, so whoever replaces the list must notify it.
 */
package explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderButtonBinding
import nu.veldezo.event_core.data.model.ExploreHeaderComponent

/** The explore screen's header: one button per header component; a tap passes it on. */
class HeaderAdapter(private val onItemClick: (ExploreHeaderComponent) -> Unit) :
    RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    @JvmField
    val items: MutableList<ExploreHeaderComponent> = mutableListOf()

    class HeaderViewHolder(val binding: ItemHeaderButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val holder = HeaderViewHolder(ItemHeaderButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.button.setOnClickListener {
            // The position is read when the click happens, so a row that has moved reports its
            // current item; getOrNull drops taps while the holder has no position.
            items.getOrNull(holder.bindingAdapterPosition)?.let(onItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.button.text = items[position].title
    }
}

/** The header adapter under the name the explore fragment uses. */
typealias ExploreHeaderAdapter = HeaderAdapter
