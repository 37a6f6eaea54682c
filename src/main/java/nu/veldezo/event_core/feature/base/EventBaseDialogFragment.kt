/*
 * Subclasses pass a layout resource to the constructor, and onCreateView inflates that layout into
 * a new view each time the dialog's view is created.
 */
package nu.veldezo.event_core.feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base for the app's dialogs: it inflates the dialog's layout.
 */
open class EventBaseDialogFragment(@LayoutRes val layoutId: Int) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }
}
