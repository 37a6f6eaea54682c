/*
 * Holder for a row with an image that sends clicks to onClick through setClickListener. On unbind
 * it clears the image request and sets the drawable to null, so a recycled row shows no earlier
 * picture.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.clear
import app.binding.ItemEventFilterDateRangeBinding
import extensions.setClickListener
import ui.listeners.Bindable

class ImageViewHolder(
    private val binding: ItemEventFilterDateRangeBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Bindable {

    init {
        setClickListener(onClick)
    }

    override fun unbind() {
        // Clear image
        binding.image.clear()
        binding.image.setImageDrawable(null)
    }
}
