/*
 * Holds a number row's binding and its Int click callback; nothing is wired on creation.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.NumberBinding

class NumberViewHolder(
    val binding: NumberBinding,
    val onNumberClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
