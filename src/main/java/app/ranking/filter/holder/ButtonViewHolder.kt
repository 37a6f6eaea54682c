/*
 * Shows a filter's current choice on a button. A tap passes the option's key and
 * FilterScreenType.DETAIL to the callback, so the value is chosen on that other screen.
 */
package app.ranking.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterButtonBinding
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType

/** A row whose button opens the filter's own screen. */
class ButtonViewHolder(
    private val binding: FilterButtonBinding,
    private val onButtonClicked: (String, FilterScreenType) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        binding.titleTextView.text = option.title
        // The label is the matching option's title, then the raw value, then the placeholder when
        // the value is unset.
        binding.button.text = option.options.firstOrNull { it.value == value }?.title ?: value ?: option.placeholder
        binding.button.setOnClickListener { onButtonClicked(option.key, FilterScreenType.DETAIL) }
    }
}
