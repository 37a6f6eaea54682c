/*
 * Same setup as LiveTrackingButtonViewHolder: the control is cast to AppCompatButton, labelled
 * general_live_tracking, colored from SelectedEvent and passed with onClick to
 * setViewClickListener.
 */
package app.article.holder

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import app.binding.ItemNotificationBinding
import events.SelectedEvent
import app.util2.NavigationUtils

class LiveTrackingViewHolder(val binding: ItemNotificationBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        (binding.control as AppCompatButton).let {

            it.setText(R.string.general_live_tracking)

            it.setTextColor(NavigationUtils.toColorStateList(SelectedEvent.primaryColor))
            it.backgroundTintList = NavigationUtils.toColorStateList(SelectedEvent.primaryColor)

            // The holder, the button and onClick go together to setViewClickListener. The
            // indicator tint below uses primaryColorStateList directly.
            NavigationUtils.setViewClickListener(this, it, onClick)
        }

        binding.indicator.imageTintList = SelectedEvent.primaryColorStateList
    }

}
