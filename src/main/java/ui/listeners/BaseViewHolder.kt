package ui.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A view holder over a view binding's root. */
open class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
