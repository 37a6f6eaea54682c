/*
 * Binds a date filter row. The field only opens a DatePickerDialog, and each pick or clear is
 * reported as an ISO date string or null.
 */
package app.ranking.filter.holder

import android.app.DatePickerDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterTextBinding
import java.time.LocalDate
import nu.veldezo.event_core.data.model.FilterOption

/** Date filter (yyyy-MM-dd), picked in a date dialog; the clear icon removes it. */
class DatePickerViewHolder(
    private val binding: FilterTextBinding,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        binding.titleTextView.text = option.title
        binding.editText.hint = option.placeholder
        binding.editText.setText(value ?: "")
        // Not focusable, so a tap goes to the click listener rather than into text input.
        binding.editText.isFocusable = false
        binding.clearIconImageView.isVisible = value != null
        binding.clearIconImageView.setOnClickListener { onValueChanged(option.key, null) }
        binding.editText.setOnClickListener {
            // An unparsable stored value falls back to today instead of throwing.
            val date = value?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now()
            // DatePickerDialog months are 0-based and LocalDate's are 1-based, hence the -1 here
            // and the +1 in the callback; March is passed in as 2.
            DatePickerDialog(binding.root.context, { _, year, month, day ->
                onValueChanged(option.key, LocalDate.of(year, month + 1, day).toString())
            }, date.year, date.monthValue - 1, date.dayOfMonth).show()
        }
    }
}
