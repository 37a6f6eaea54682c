/*
 * Shows a layout in a bottom sheet and wires its confirmation button, which takes the selected
 * event's primary color as its text color and dismisses the sheet when tapped.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R

/** Explains the start number; opened from the profile setup's info button. */
@AndroidEntryPoint
class StartNumberInfoBottomSheetFragment :
    Hilt_StartNumberInfoBottomSheetFragment(R.layout.fragment_start_number_info_bottom_sheet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain confirmation_button, or the lookup yields null and setting the
        // color fails.
        view.findViewById<MaterialButton>(R.id.confirmation_button).apply {
            setTextColor(SelectedEvent.primaryColor)
            setOnClickListener { dismiss() }
        }
    }
}
