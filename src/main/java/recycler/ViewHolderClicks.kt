package recycler

import androidx.recyclerview.widget.RecyclerView

/** A click on the holder's item view calls [onClick] with the holder's adapter position. */
fun setOnItemClickListener(holder: RecyclerView.ViewHolder, onClick: (Int) -> Unit) {
    holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
}
