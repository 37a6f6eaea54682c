package app.profile.setup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

class ProfileSetupPagerAdapter(fragment: Fragment, val profile: Profile?) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        val isEventSelected = SelectedEvent.hasSelectedEvent()

        // No selected event gives one page; otherwise an existing avatar drops one page, 3 instead
        // of 4.
        return if (!isEventSelected) {
            1
        } else {
            if (profile?.avatarUrl != null) {
                3
            } else {
                4
            }
        }
    }

    /**
     * The pages in getItemCount's order: the avatar page (left out once the profile has an avatar,
     * the only page without a selected event), notifications, role, and last the start number
     * (the page that shows the start number info). Each page gets its 1-based number.
     */
    override fun createFragment(position: Int): Fragment {
        val pages = if (!SelectedEvent.hasSelectedEvent()) listOf(::ProfileSetupImageFragment) else listOfNotNull(
            (::ProfileSetupImageFragment).takeIf { profile?.avatarUrl == null },
            ::ProfileSetupNotificationsFragment,
            ::ProfileSetupRoleFragment,
            ::ProfileSetupStartNumberFragment,
        )
        return pages[position]().apply { arguments = bundleOf("extra_page_number" to position + 1) }
    }
}
