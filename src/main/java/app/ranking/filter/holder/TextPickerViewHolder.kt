/*
 * Binds a choice filter shown as a text value. A tap opens an AlertDialog list: its first entry
 * means no value, and the other entries map one to one onto the option's options. The constructor
 * is private, so holders are built only through create, which inflates the row.
 */
package app.ranking.filter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.FilterOption

/** Picks one of the option's text options in a list dialog; the first entry clears the value. */
class TextPickerViewHolder private constructor(
    private val title: TextView,
    private val valueText: TextView,
    root: android.view.View,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        title.text = option.title
        valueText.text = option.options.firstOrNull { it.value == value }?.title ?: option.placeholder
        valueText.setOnClickListener {
            // The extra first entry shifts indices by one, so which 2 picks options[1]; a null
            // placeholder is listed as "-".
            val titles = listOf(option.placeholder ?: "-") + option.options.map { it.title }
            AlertDialog.Builder(itemView.context)
                .setTitle(option.title)
                .setItems(titles.toTypedArray()) { _, which ->
                    onValueChanged(option.key, if (which == 0) null else option.options[which - 1].value)
                }
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, onValueChanged: (String, String?) -> Unit): TextPickerViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_text_picker, parent, false)
            return TextPickerViewHolder(
                view.findViewById(R.id.titleTextView), view.findViewById(R.id.valueTextView), view, onValueChanged
            )
        }
    }
}
