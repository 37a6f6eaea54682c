/*
 * Builds a loading row from the split start time layout and tints its progress bar with the
 * selected event's primary color. The private constructor makes create the only way to obtain one.
 */
package ui.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import events.SelectedEvent
import bindings.ItemSplitStartTimeBinding

class LoadingViewHolder private constructor(binding: ItemSplitStartTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): LoadingViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ItemSplitStartTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            (binding.progressBar as ProgressBar).apply {
                indeterminateTintList = SelectedEvent.getPrimaryColorStateList()
            }

            return LoadingViewHolder(binding)
        }
    }
}
