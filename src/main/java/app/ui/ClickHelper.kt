package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a click on a view of a holder's row that reports the holder's current position. Clicks
 * while the holder has no position are dropped.
 */
object ClickHelper {
    @JvmStatic
    fun setOnClick(holder: RecyclerView.ViewHolder, view: View, onClick: (Int) -> Unit) {
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
