/*
 * Holder whose root calls onClick when tapped. Its progress view draws the finished part in
 * SelectedEvent.secondaryColor, which is copied once at construction, so existing holders do not
 * follow later changes of that colour.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfileBinding
import events.SelectedEvent

class DonutClickViewHolder(
    val binding: ItemProfileBinding,
    @JvmField val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onClick() }
        binding.progress.finishedStrokeColor = SelectedEvent.secondaryColor
    }

    companion object {
        const val NO_POSITION = 0
    }
}
