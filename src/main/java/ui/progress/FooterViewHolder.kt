/*
 * Holds a row built from ItemSplitStartTimeBinding's root view.
 */
package ui.progress

import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSplitStartTimeBinding

class FooterViewHolder(binding: ItemSplitStartTimeBinding) : RecyclerView.ViewHolder(binding.root)
