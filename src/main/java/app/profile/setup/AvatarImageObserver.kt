/*
 * Observer that uses Coil to load each non-null value into the image view of the given
 * ProfileSetupImageFragment.
 */
package app.profile.setup

import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

class AvatarImageObserver<T>(private val fragment: ProfileSetupImageFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            fragment.apply {
                (t as String).let { image ->
                    binding.image.load(image)
                }
            }
        }
    }
}
