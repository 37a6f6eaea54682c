/*
 * Holds one overlay-name row and hands the adapter's click callback to ImageRequestHelper once,
 * when created.
 */
package app.selfie

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOverlayNameBinding
import app.util2.ImageRequestHelper

class OverlayTextViewHolder(
    val binding: ItemOverlayNameBinding,
    onItemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        ImageRequestHelper.setOnItemClickListener(this, onItemClick)
    }
}
