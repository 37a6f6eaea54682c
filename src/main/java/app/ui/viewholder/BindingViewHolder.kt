/*
 * ViewHolder for the LoadNextItemBinding layout. Its init block registers onClick through
 * setClickListener once, when the holder is created.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadNextItemBinding
import app.ui.extensions.setClickListener

class BindingViewHolder(
    val binding: LoadNextItemBinding,
    onClick: (BindingViewHolder) -> (Unit)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setClickListener(onClick)
    }
}
