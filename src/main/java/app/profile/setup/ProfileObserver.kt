/*
 * Observer that copies each non-null Profile into the image setup fragment. It pushes the
 * profile's avatarUrl into imageViewModel.imageUrl and fills the initials view.
 */
package app.profile.setup

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

class ProfileObserver<T>(private val fragment: ProfileSetupImageFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            fragment.apply {
                (t as Profile).let { profile ->
                    val image: String? = profile.avatarUrl
                    // A null avatarUrl is pushed as well, so imageUrl always follows the current
                    // profile.
                    imageViewModel.imageUrl.setValue(image)
                    // The initials text is set even when an avatar exists; the next line only
                    // hides the view.
                    binding.initials.text = profile.initials()
                    // Initials are only shown while the profile has no avatar
                    binding.initials.isGone = profile.avatarUrl != null
                }
            }
        }
    }
}
