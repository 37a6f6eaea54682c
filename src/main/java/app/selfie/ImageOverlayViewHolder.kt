/*
 * View holder for a static overlay page that styles its loader once at creation, the same way the
 * dynamic holder does.
 */
package app.selfie

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOverlayImageBinding
import events.SelectedEvent

class ImageOverlayViewHolder(val binding: ItemOverlayImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.loadingOverlay.layoutTransition.setAnimateParentHierarchy(false)
        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()
    }
}
