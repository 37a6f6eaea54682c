package app.fensavan

import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

/**
 * A function implementation representing a listener for start number input events.
 *
 * @property fragment The [ProfileStartNumberBottomSheetFragment] whose view model receives the input.
 */
class StartNumberInputListener(private val fragment: ProfileStartNumberBottomSheetFragment) :
    (String) -> Unit {

    /**
     * Handles the invocation of this listener.
     *
     * @param startNumber The start number input as a string.
     */
    override operator fun invoke(startNumber: String) {
        // Each input is passed on unchanged, with no trimming or checks, so an empty string
        // reaches the view model as is.
        fragment.viewModel.setStartNumber(startNumber)
    }

}
