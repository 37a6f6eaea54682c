/*
 * Shows a featured list update: image, title, subtitle and formatted date. Instances come only
 * from create, which inflates the layout, finds each child view and builds the binding by hand.
 * bind fills the views. unbind, also called at the start of bind, clears the image request and the
 * drawable, so a reused holder does not show the previous picture while the new one loads.
 */
package app.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.clear
import coil.load
import common.format
import app.binding.ItemBinding2
import events.tracx.mitjamaratosantapola.R
import extensions.setClickListener
import nu.veldezo.event_core.data.model.ListUpdate
import ui.listeners.Bindable

class FeaturedUpdateViewHolder private constructor(
    private val binding: ItemBinding2,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Bindable {

    init {
        setClickListener(onClick)
    }

    fun bind(item: ListUpdate.Featured) {
        // Clears the previous item's image first, so the old picture is not visible while
        // item.imageUrl loads.
        unbind()

        // Image
        binding.image.load(item.imageUrl)

        // Title, subtitle
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        // Date
        binding.time.text = item.date.format(binding.root.context)
    }

    override fun unbind() {
        // Clear image
        binding.image.clear()
        binding.image.setImageDrawable(null)
    }

    companion object {

        /**
         * Inflates item_update_featured without attaching it to group, since RecyclerView attaches
         * item views itself. It then looks up the children in a fixed order: card, featuredTag,
         * image, subtitle, time, title.
         */
        fun create(group: ViewGroup, onClick: (Int) -> Unit): FeaturedUpdateViewHolder {
            val layout = LayoutInflater.from(group.context).inflate(R.layout.item_update_featured, group, false)
            // Look up each required child view; the id of the first missing one is reported
            var id = R.id.card
            val card = ViewBindings.findChildViewById<CardView>(layout, R.id.card)
            if (card != null) {
                id = R.id.featuredTag
                val featuredTag = ViewBindings.findChildViewById<TextView>(layout, R.id.featuredTag)
                if (featuredTag != null) {
                    id = com.blongho.country_data.R.id.image
                    val image = ViewBindings.findChildViewById<ImageView>(layout, com.blongho.country_data.R.id.image)
                    if (image != null) {
                        id = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById<TextView>(layout, R.id.subtitle)
                        if (subtitle != null) {
                            id = com.blongho.country_data.R.id.time
                            val time = ViewBindings.findChildViewById<TextView>(layout, com.blongho.country_data.R.id.time)
                            if (time != null) {
                                id = com.blongho.country_data.R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(layout, com.blongho.country_data.R.id.title)
                                if (title != null) {
                                    // Reached only when all six views are found. The root is cast
                                    // to ConstraintLayout, so a layout with another root type
                                    // throws ClassCastException here.
                                    return FeaturedUpdateViewHolder(
                                        ItemBinding2(layout as ConstraintLayout, card, featuredTag, image, subtitle, time, title),
                                        onClick
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its full resource name for the message. Any
            // missing view ends here in an exception instead of returning a holder.
            val resourceName = layout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    }
}
