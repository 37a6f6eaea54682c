/*
 * Shows an empty notifications list. It sets a fixed icon, title, subtitle and button label from
 * resources, and calls onButtonClick each time the button is tapped.
 */
package app.article.holder

import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import app.binding.LoadNextItemBinding

/**
 * VIEW_TYPE_EMPTY
 *
 * View that shows when there are no notifications
 */
class NotificationsEmptyViewHolder(
    binding: LoadNextItemBinding,
    val onButtonClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A compile-time constant, so callers can use it in when branches.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 0
    }

    init {
        // Append listeners
        binding.button.setOnClickListener { onButtonClick() }

        // Setup graphics
        binding.indicator.setImageResource(R.drawable.ic_notification_off)

        // Setup text
        binding.title.setText(R.string.notifications_empty_title)
        binding.subtitle.setText(R.string.notifications_empty_subtitle)
        binding.button.setText(R.string.notifications_empty_button)
    }
}
