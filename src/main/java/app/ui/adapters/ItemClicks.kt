package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click on the whole row: passes the item the adapter put in the row's tag when binding it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.setItemClick(onClick: (T) -> Unit) =
    itemView.setOnClickListener { onClick(itemView.tag as T) }

/**
 * Click on one view of the row: passes the row's item as [setItemClick] does.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.setViewClick(view: View, onClick: (T) -> Unit) =
    view.setOnClickListener { onClick(itemView.tag as T) }
