/*
 * Observes a Participant and fills the pin-code fragment's image, initials and name views from it;
 * a null value leaves every view as it was.
 */
package app.pincode

import android.view.View
import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

class ParticipantObserver(private val fragment: FollowPinCodeFragment) : Observer<Participant> {
    override fun onChanged(value: Participant?) {
        if (value != null) {
            value.profile?.imageUrl?.also { imageUrl ->
                fragment.binding.image.load(imageUrl)
            }

            fragment.binding.initials.text = value.initials()
            // Initials stand in for the photo: they are hidden whenever an image URL exists and
            // shown otherwise.
            fragment.binding.initials.visibility =
                if (value.profile?.imageUrl != null) View.GONE else View.VISIBLE
            fragment.binding.name.text = value.name()
        }
    }
}
