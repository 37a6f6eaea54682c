/*
 * Builds a FragmentProgramBottomSheetBinding from the inflated program sheet root, for
 * ProgramBottomSheetFragment's viewBinding delegate. It looks up the container, content, loader,
 * race_recycler and title children by id, in that order. The first id that is absent stops the
 * build with a NullPointerException whose message carries that id's resource name. If all five are
 * found, the binding is created with the root cast to NestedScrollView. A root of any other type
 * fails that cast.
 */
package nu.veldezo.event_core.feature.program

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FragmentProgramBottomSheetBinding
import events.tracx.mitjamaratosantapola.R

/**
 * Implemented as a function object, so the binder itself can be passed wherever a (View) ->
 * binding factory is expected.
 */
object ProgramSheetBinder : (View) -> FragmentProgramBottomSheetBinding {
    override fun invoke(view: View): FragmentProgramBottomSheetBinding {
        val id_container = R.id.container
        val container: FrameLayout? = ViewBindings.findChildViewById(view, id_container)
        // A missing view is reported through getResourceName, so the message shows a readable id
        // name rather than the raw integer.
        if (container == null) {
            val missingId = view.getResources().getResourceName(id_container)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_content = R.id.content
        val content: LinearLayout? = ViewBindings.findChildViewById(view, id_content)
        if (content == null) {
            val missingId = view.getResources().getResourceName(id_content)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_loader = R.id.loader
        val loader: ProgressBar? = ViewBindings.findChildViewById(view, id_loader)
        if (loader == null) {
            val missingId = view.getResources().getResourceName(id_loader)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_raceRecycler = R.id.race_recycler
        val raceRecycler: RecyclerView? = ViewBindings.findChildViewById(view, id_raceRecycler)
        if (raceRecycler == null) {
            val missingId = view.getResources().getResourceName(id_raceRecycler)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_title = R.id.title
        val title: TextView? = ViewBindings.findChildViewById(view, id_title)
        if (title == null) {
            val missingId = view.getResources().getResourceName(id_title)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The constructor's argument order must match the binding's fields; swapping two views of
        // the same type would compile but bind the wrong widgets.
        return FragmentProgramBottomSheetBinding(view as NestedScrollView, container, content,
            loader, raceRecycler, title)
    }
}
