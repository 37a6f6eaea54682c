/*
 * Binds an on/off filter to a switch, reporting "true" or null on each change.
 */
package app.ranking.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterToggleBinding
import nu.veldezo.event_core.data.model.FilterOption

/** On/off filter: "true" when on, no value when off. */
class ToggleViewHolder(
    private val binding: FilterToggleBinding,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        binding.switchItem.setTitle(option.title)
        // Removed before setChecked, so restoring the bound state isn't reported as a user change,
        // possibly under a recycled row's old key.
        binding.switchItem.setOnCheckedChangeListener(null)
        binding.switchItem.setChecked(value == "true")
        binding.switchItem.setOnCheckedChangeListener { _, checked ->
            onValueChanged(option.key, if (checked) "true" else null)
        }
    }
}
