/*
 * Feeds overlay pages and picks one of two layouts per overlay. Dynamic overlays get a
 * participant-specific layer rendered over the overlay image, while the others show only the
 * image. Both load the image from its URL with a loading placeholder. The overlays list and
 * participant are set from outside and read at bind time.
 */
package app.selfie

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOverlayDynamicBinding
import app.binding.ItemOverlayImageBinding
import events.SelectedEvent
import app.util2.ImageRequestHelper

import coil.load

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

class SelfieOverlayAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val overlays: MutableList<SelfieOverlay> = mutableListOf()
    var participant: Participant? = null

    override fun getItemCount(): Int = overlays.size

    override fun getItemViewType(position: Int): Int {
        val overlay = overlays[position]
        // View type 0 marks dynamic overlays and 1 marks static ones; onCreateViewHolder relies on
        // the same codes.
        return if (overlay.isDynamic) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val overlay = overlays[position]
        if (holder is DynamicOverlayViewHolder) {
            val participant = participant
            // Clearing first keeps a recycled holder from showing its previous overlay while the
            // new one loads.
            holder.clear()
            // Without a participant that has details, no participant layer is drawn and only the
            // overlay image loads.
            if (participant != null && participant.details != null) {
                val drawable = SelectedEvent.getDynamicOverlayData()
                    .getOverlayView(holder.binding.root.context, participant)

                // The participant view is given 1024 by 1024 before it is rendered into a bitmap.
                ImageRequestHelper.measureAndLayout(drawable,
                    1024,
                    1024)
                holder.binding.dynamicOverlayImage.setImageBitmap(ImageRequestHelper.renderToBitmap(
                    drawable))
            }

            holder.binding.overlayImage.load(overlay.url) {
                placeholder(ImageRequestHelper.loadingDrawable(holder.itemView.context))
            }
        } else if (holder is ImageOverlayViewHolder) {
            holder.binding.overlayImage.load(overlay.url) {
                placeholder(ImageRequestHelper.loadingDrawable(holder.itemView.context))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemOverlayDynamicBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return DynamicOverlayViewHolder(binding)
        } else {
            val binding = ItemOverlayImageBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ImageOverlayViewHolder(binding)
        }
    }
}
