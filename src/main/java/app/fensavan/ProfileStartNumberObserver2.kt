package app.fensavan

import android.text.Selection
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

class ProfileStartNumberObserver2<T> internal constructor(private val fragment: ProfileStartNumberBottomSheetFragment) :
    Observer<T> {


    /**
     * Handles changes to the profile object and updates the UI accordingly.
     *
     * @param t The updated profile.
     */
    override fun onChanged(t: T) {
        // Null emissions are ignored, so the views keep their previous contents.
        if (t != null) {
            // The cast is unchecked, so observing anything other than a Profile throws
            // ClassCastException.
            val profile = t as Profile

            fragment.binding.run {

                // Set the initials of the participant's name.
                initials.text = profile.initials()

                // Load the participant's profile image, if it exists.
                profile.imageUrl?.let { imageUrl ->
                    image.load(imageUrl)
                    // Initials are only hidden while an image URL exists.
                    initials.visibility = View.GONE
                } ?: run {
                    image.load(null as String?)
                    initials.visibility = View.VISIBLE
                }

                // Set the participant's name.
                name.text = profile.fullName()

                // Set the start number input field.
                val startNumberEditText = startNumberLayout.startNumberInput as AppCompatEditText
                // A start number passed by navigation wins over the saved one, and the field is
                // empty if neither exists.
                startNumberEditText.setText(fragment.args.startNumber ?: (profile.eventSettings?.startNumber ?: ""))
                // The caret is moved to the end so typing appends to the shown number.
                startNumberEditText.text?.let { editText -> Selection.setSelection(editText, editText.length) }

                // Update the participant's state, if necessary.
                if (fragment.args.startNumber == null) {
                    // Only runs when no start number was passed by navigation.
                    fragment.viewModel.updateParticipantState(profile)
                }

                // Show or hide the disconnect button, depending on whether the participant's start number is connected.
                disconnectButton.visibility =
                    if (profile.eventSettings?.startNumber != null) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
