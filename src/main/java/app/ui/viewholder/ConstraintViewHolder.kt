/*
 * ViewHolder for the EventsEmptyBinding layout. It registers onClick once in init, and the
 * callback is typed to receive this holder.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.EventsEmptyBinding
import app.ui.extensions.setClickListener

class ConstraintViewHolder(
    val binding: EventsEmptyBinding,
    onClick: (ConstraintViewHolder) -> (Unit)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setClickListener(onClick)
    }
}
