package app.toggle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.filter.state.SettingsItem

/**
 * A settings row. showDivider is true when the next row continues the same section.
 */
abstract class SettingsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The row's switch, for switch rows. */
    open val toggleView: View? get() = null

    abstract fun bind(item: SettingsItem, showDivider: Boolean)
}
