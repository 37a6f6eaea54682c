package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click on the whole row: passes the item the adapter put in the row's tag when binding it, or
 * the row's position when the adapter sets no tag.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.setItemClick(onClick: (T) -> Unit) =
    itemView.setOnClickListener { onClick((itemView.tag ?: bindingAdapterPosition) as T) }

/**
 * Click on one view of the row: passes what [setItemClick] passes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.setViewClick(view: View, onClick: (T) -> Unit) =
    view.setOnClickListener { onClick((itemView.tag ?: bindingAdapterPosition) as T) }
