/*
 * Holder whose text child is tinted with SelectedEvent.primaryColor and is the click target.
 * setChildClickListener sends taps on binding.text, not on the whole row, to onClick.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTextBinding
import extensions.setChildClickListener
import events.SelectedEvent

class TextViewHolder(
    private val binding: ItemTextBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.text.setTextColor(SelectedEvent.primaryColor)
        setChildClickListener(binding.text, onClick)
    }
}
