package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.extensions.setOnItemClick
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object NavigationUtils {

    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections) = controller.navigate(directions)

    @JvmStatic
    fun safeNavigate(controller: NavController, directions: NavDirections) = controller.navigateSafe(directions)

    @JvmStatic
    fun navigateSafe(controller: NavController, directions: NavDirections) = controller.navigateSafe(directions)

    /** A click on the holder's item view calls [listener] with the holder's adapter position. */
    @JvmStatic
    fun attachListener(holder: RecyclerView.ViewHolder, listener: ((Int) -> Unit)?) =
        holder.itemView.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition) }

    /** A click on the holder's item view calls [callback] with the holder's adapter position. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bindItemCallback(holder: RecyclerView.ViewHolder, callback: Function1<*, *>) =
        bindViewCallback(holder, holder.itemView, callback)

    /** A click on [view] calls [callback] with the holder's adapter position. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bindViewCallback(holder: RecyclerView.ViewHolder, view: View, callback: Function1<*, *>) =
        view.setOnClickListener { (callback as (Int) -> Any?).invoke(holder.bindingAdapterPosition) }

    /** Calls [onClick] with the holder's position when its item view is clicked. */
    @JvmStatic
    fun bindItemClick(holder: RecyclerView.ViewHolder, onClick: (Int) -> Unit) = holder.setOnItemClick(onClick)
}
