package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Small view helpers the article and timeline rows share. */
object NavigationUtils {
    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** A tap on [view] passes the holder's position on. */
    @JvmStatic
    fun setViewClickListener(holder: RecyclerView.ViewHolder, view: View, onClick: (Any?) -> Unit) =
        view.setOnClickListener { onClick(holder.bindingAdapterPosition) }

    /** A tap on the whole row passes the holder's position on. */
    @JvmStatic
    fun setItemClickListener(holder: RecyclerView.ViewHolder, onClick: (Any?) -> Unit) =
        setViewClickListener(holder, holder.itemView, onClick)

    /** The plain grey shown while an image loads. */
    @JvmStatic
    fun createPlaceholder(context: Context): Drawable = ColorDrawable(0xFFE0E0E0.toInt())
}
