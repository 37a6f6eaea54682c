package app.ui.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Click on the whole row, passing the holder itself.
 */
fun <T : RecyclerView.ViewHolder> T.setClickListener(onClick: (T) -> Unit) =
    itemView.setOnClickListener { onClick(this) }
