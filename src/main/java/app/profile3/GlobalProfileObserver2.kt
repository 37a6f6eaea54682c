/*
 * Renders a global profile into the fragment's binding on each non-null emission: follow counts, a
 * header title formatted with the profile's name, and the avatar, whose placeholder shows only
 * when there is no avatar URL. A null emission leaves the views as they were.
 */
package app.profile3

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import coil.clear
import coil.load
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

/**
 * Updates the UI given the current profile status.
 */
class GlobalProfileObserver2(private val fragment: GlobalProfileFragment) : Observer<Profile?> {

    override fun onChanged(it: Profile?) {
        it?.let { profile ->
            fragment.binding.apply {
                followingCount.text = profile.followingCount.toString()
                followersCount.text = profile.followersCount.toString()

                headerTitle.text = fragment.getString(R.string.profile_header_title_global, profile.name)

                // Clears first so a profile with no URL does not keep the previous image.
                avatar.clear()
                avatar.setImageDrawable(null)
                // Set the profile avatar
                profile.avatarUrl?.let {
                    avatar.load(it)
                }
                avatarPlaceholder.isVisible = profile.avatarUrl == null
            }
        }
    }
}
