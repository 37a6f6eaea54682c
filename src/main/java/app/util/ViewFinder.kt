package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view binding lookup of a child view by id (androidx.viewbinding.ViewBindings).
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
