/*
 * RecyclerView holder for an image item. Construction wires the item callback through
 * NavigationUtils; unbind cancels any Coil request on the content view and clears its drawable.
 */
package viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding2
import coil.clear
import navigation.NavigationUtils
import ui.listeners.Bindable

class ImageViewHolder(private val binding: ItemBinding2, callback: Function1<*, *>) :
    RecyclerView.ViewHolder(binding.root), Bindable {

    init {
        NavigationUtils.bindItemCallback(this, callback)
    }

    override fun unbind() {
        (binding.content as ImageView).clear()
        (binding.content as ImageView).setImageDrawable(null)
    }
}
