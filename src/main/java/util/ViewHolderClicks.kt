package util

import androidx.recyclerview.widget.RecyclerView

/** A click on the holder's item view calls [onClick] with the holder's adapter position. */
fun RecyclerView.ViewHolder.setOnPositionClickListener(onClick: (Int) -> Unit) {
    itemView.setOnClickListener { onClick(bindingAdapterPosition) }
}

/** [setOnPositionClickListener] under the name the overview's header rows use. */
fun RecyclerView.ViewHolder.bindClick(onClick: (Int) -> Unit) = setOnPositionClickListener(onClick)
