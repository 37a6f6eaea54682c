package app.profile.setup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Profile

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
}
