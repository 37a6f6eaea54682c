/*
 * Top-level wrappers that forward to androidx's bundleOf, Fragment.setFragmentResult and
 * ViewBindings.findChildViewById, so callers can reach them under these names.
 */
package common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) = setFragmentResult(requestKey, result)

fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
