/*
 * Builds an "analyze activity" button holder. The control view is cast to a button and labelled
 * from a string resource. Its text and background are tinted from SelectedEvent.primaryColor,
 * clicks go to onClick, and the indicator gets the same color.
 */
package app.article.holder

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import app.binding.ItemNotificationBinding
import events.SelectedEvent
import app.util2.NavigationUtils

class AnalyzeButtonViewHolder(val binding: ItemNotificationBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The cast throws ClassCastException if the layout's control view is not an AppCompatButton.
     */
    init {
        (binding.control as AppCompatButton).let {

            it.setText(R.string.general_analyze_activity)

            it.setTextColor(NavigationUtils.toColorStateList(SelectedEvent.primaryColor))
            it.backgroundTintList = NavigationUtils.toColorStateList(SelectedEvent.primaryColor)

            NavigationUtils.setViewClickListener(this, it, onClick)
        }

        binding.indicator.imageTintList = SelectedEvent.primaryColorStateList
    }
}
