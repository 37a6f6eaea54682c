package app.selfie

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOverlayDynamicBinding
import events.SelectedEvent
import coil.clear
import ui.listeners.Bindable

class DynamicOverlayViewHolder(val binding: ItemOverlayDynamicBinding) :
    RecyclerView.ViewHolder(binding.root), Bindable {
    init {
        // Stops loading-overlay layout changes from animating the parent layouts above it.
        binding.loadingOverlay.layoutTransition.setAnimateParentHierarchy(false)
        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()
    }

    /**
     * Runs before every rebind, so a recycled holder never keeps the previous overlay image.
     */
    override fun clear() {
        binding.overlayImage.clear()
        binding.overlayImage.setImageDrawable(null)
    }
}
