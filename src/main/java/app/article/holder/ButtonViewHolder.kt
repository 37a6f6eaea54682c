/*
 * Uses the layout's subtitle view as a button. It tints that view and the indicator from
 * SelectedEvent and forwards clicks to onClick.
 */
package app.article.holder

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding
import events.SelectedEvent
import app.util2.NavigationUtils

class ButtonViewHolder(val binding: ItemNotificationBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * No label is set here, so the subtitle keeps whatever text the layout gives it.
     */
    init {
        (binding.subtitle as AppCompatButton).let {
            it.setTextColor(NavigationUtils.toColorStateList(SelectedEvent.primaryColor))
            it.backgroundTintList = NavigationUtils.toColorStateList(SelectedEvent.primaryColor)

            NavigationUtils.setViewClickListener(this, it, onClick)
        }

        binding.indicator.imageTintList = SelectedEvent.primaryColorStateList

    }
}
