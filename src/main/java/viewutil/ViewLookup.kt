package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding lookup of a child view by id (null when the layout lacks it). */
object ViewLookup {
    fun <T : View> findChildView(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /** The same lookup, under the name the tracking map's observer calls. */
    @JvmStatic fun <T : View> findChildViewById(view: View, id: Int): T? = findChildView(view, id)
}
