/*
 * Turns the control view into a live-tracking button. The label comes from a string resource, the
 * text and background are tinted from SelectedEvent.primaryColor, and clicks go to onClick.
 */
package app.article.holder

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import app.binding.ItemNotificationBinding
import events.SelectedEvent
import app.util2.NavigationUtils

class LiveTrackingButtonViewHolder(val binding: ItemNotificationBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The color is read from SelectedEvent once, here, so a holder created before the primary
     * color changes keeps the old color.
     */
    init {
        (binding.control as AppCompatButton).let {

            it.setText(R.string.general_live_tracking)

            it.setTextColor(NavigationUtils.toColorStateList(SelectedEvent.primaryColor))
            it.backgroundTintList = NavigationUtils.toColorStateList(SelectedEvent.primaryColor)

            NavigationUtils.setViewClickListener(this, it, onClick)
        }

        binding.indicator.imageTintList = SelectedEvent.primaryColorStateList
    }
}
