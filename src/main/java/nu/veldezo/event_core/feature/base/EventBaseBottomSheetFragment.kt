package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import events.tracx.mitjamaratosantapola.R

/**
 * Base for the app's bottom sheets: it sets the shared sheet theme, clips the top corners and tells
 * the listeners when a sheet closes.
 */
open class EventBaseBottomSheetFragment(@LayoutRes val layoutId: Int) : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.EventTheme_BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(layoutId, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {

            // Clip the sheet to an outline with rounded top corners
            clipToOutline = true
            // The outline only clips the sheet because clipToOutline is set above.
            outlineProvider = RoundedOutlineProvider(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal, whether the sheet is swiped away, the back key is pressed
        // or dismiss is called, and it sends the "sheet_closed" result before the base class tears down.
        setFragmentResult("sheet_closed", Bundle())
        super.onDismiss(dialog)
    }
}
