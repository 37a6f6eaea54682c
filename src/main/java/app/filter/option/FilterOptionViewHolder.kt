package app.filter.option

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a filter option; [onOptionClick] takes the option's key and its new value (null: cleared). */
class FilterOptionViewHolder(
    itemView: View,
    @JvmField val onOptionClick: (String, String?) -> Unit,
) : RecyclerView.ViewHolder(itemView)
