/*
 * Binds a free-text filter. Its single text watcher, set once in init, reports each edit under the
 * key of the option currently bound.
 */
package app.ranking.filter.holder

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterTextBinding
import nu.veldezo.event_core.data.model.FilterOption

/** Free text filter; an empty text clears the value. */
class TextInputViewHolder(
    private val binding: FilterTextBinding,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    /**
     * Null while bind runs, so the watcher ignores the text that bind sets itself.
     */
    private var key: String? = null

    init {
        binding.editText.doAfterTextChanged { text ->
            val k = key ?: return@doAfterTextChanged
            binding.clearIconImageView.isVisible = !text.isNullOrEmpty()
            onValueChanged(k, text?.toString()?.ifEmpty { null })
        }
        // setText("") fires the watcher, which reports null for the empty text.
        binding.clearIconImageView.setOnClickListener { binding.editText.setText("") }
    }

    override fun bind(value: String?, option: FilterOption) {
        key = null
        binding.titleTextView.text = option.title
        binding.editText.hint = option.placeholder
        // Skips setText when the shown text already matches, so the field is not reset on a
        // rebind.
        if (binding.editText.text.toString() != (value ?: "")) binding.editText.setText(value ?: "")
        binding.clearIconImageView.isVisible = !value.isNullOrEmpty()
        key = option.key
    }
}
