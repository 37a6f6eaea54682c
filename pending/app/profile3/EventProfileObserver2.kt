/*
 * Renders an event profile into the fragment's binding each time the observed profile changes, and
 * a null emission leaves the screen unchanged. The profile's role and its participant's race state
 * decide which views show, the header text, and what the top tab opens. The avatar, refresh and
 * share controls follow the profile's own fields. Click and refresh listeners are set again on
 * every emission so they capture the latest profile. The last step either asks the view model to
 * fetch profile events or empties its update list.
 */
package app.profile3

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.filter.state.ProfileState
import coil.clear
import coil.load
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.profile.EventProfileFragment

/**
 * Updates the UI given the current profile status.
 */
class EventProfileObserver2(private val fragment: EventProfileFragment) : Observer<Profile> {

    override fun onChanged(it: Profile?) {
        it?.let { profile ->
            fragment.binding.apply {
                // Shows the start number, or a dash when there are no event settings or no start
                // number.
                eventName.text = profile.eventSettings?.startNumber ?: "-"
                followingCount.text = profile.followingCount.toString()
                followersCount.text = profile.followersCount.toString()

                // Timing info is only for Participants
                val isParticipant = profile.eventSettings?.role == ProfileRole.PARTICIPANT
                // Supporters, a null role and any other role all hide these four views.
                startNumberLayout.isVisible = isParticipant
                divider1.isVisible = isParticipant
                divider2.isVisible = isParticipant
                followersLayout.isVisible = isParticipant

                // Header title depends on the role and the race state
                headerTitle.text = when (profile.eventSettings?.role) {
                    ProfileRole.PARTICIPANT -> {
                        // A participant with no participant record, no race or a null state falls
                        // to the before-race title.
                        when (profile.participant?.race?.state) {
                            RaceState.DURING -> fragment.getString(R.string.profile_header_title_participant_during)
                            RaceState.AFTER -> fragment.getString(R.string.profile_header_title_participant_after)
                            // May be NULL
                            else -> fragment.getString(R.string.profile_header_title_participant_before)
                        }
                    }
                    ProfileRole.SUPPORTER -> {
                        fragment.getString(R.string.profile_header_title_supporter)
                    }
                    else -> {
                        // Reached when the role is null or is neither participant nor supporter,
                        // and reuses the participant before-race title.
                        fragment.getString(R.string.profile_header_title_participant_before)
                    }
                }

                // Verified profiles get a check icon at the end of the name view; passing null
                // removes an icon left from an earlier emission.
                val drawable = if (profile.isVerified()) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_check_circle)
                } else {
                    null
                }
                eventName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

                // Reset on every emission to the event's secondary color with a plus icon, before
                // the role branches decide whether the button shows.
                connectStartNrButton.profileState = ProfileState(
                    backgroundColor = SelectedEvent.secondaryColorStateList,
                    drawable = R.drawable.ic_add,
                )

                when (profile.eventSettings?.role) {
                    ProfileRole.PARTICIPANT -> {
                        // Order matters: a missing start number wins over a race, so a participant
                        // with a race but no start number still sees the connect prompt, and a
                        // start number without a race leads to the update prompt.
                        if (profile.eventSettings?.startNumber == null) {
                            // Connect start number
                            connectStartNrButton.isVisible = true
                            arrow.isVisible = false
                            connectStartLabel.setText(R.string.profile_connect_your_start_number)
                            topTab.setOnClickListener {
                                fragment.goToProfileWidget()
                            }
                        } else if (profile.participant?.race != null) {
                            // Start number already connected to a race
                            connectStartNrButton.isVisible = false
                            arrow.isVisible = true
                            connectStartLabel.text = profile.participant?.race?.name
                            topTab.setOnClickListener { fragment.viewModel.goToStartNumber(profile) }
                        } else {
                            // Update start number
                            connectStartNrButton.isVisible = true
                            arrow.isVisible = false
                            connectStartLabel.setText(R.string.profile_update_your_start_number)
                            topTab.setOnClickListener {
                                fragment.goToUpdateStartNumber()
                            }
                        }
                    }

                    // Find participants
                    ProfileRole.SUPPORTER -> {
                        connectStartNrButton.isVisible = true
                        arrow.isVisible = false
                        connectStartLabel.setText(R.string.profile_find_participants)
                        topTab.setOnClickListener {
                            fragment.goToParticipantSearch()
                        }
                    }

                    // With no role, the button, arrow, label and listener keep their previous
                    // values, but the top tab is hidden just below.
                    null -> {}

                    // Explore
                    else -> {
                        connectStartNrButton.isVisible = false
                        arrow.isVisible = true
                        connectStartLabel.setText(R.string.profile_explore)
                        topTab.setOnClickListener {
                            fragment.goToExplore()
                        }
                    }
                }
                // Top TabItem button
                topTab.isVisible = profile.eventSettings?.role != null

                // Clears the previous image and any pending load first, so a new profile without
                // an avatar URL does not keep the last profile's picture.
                avatar.clear()
                avatar.setImageDrawable(null)
                // Set the profile avatar
                profile.avatarUrl?.let {
                    avatar.load(it)
                }
                // The placeholder shows only when there is no URL; it stays hidden while a URL's
                // image is loading or if that load fails.
                avatarPlaceholder.isVisible = profile.avatarUrl == null

                // Registered again on each emission so a pull to refresh uses the profile from
                // this emission.
                swipeRefresh.setOnRefreshListener { fragment.viewModel.refreshProfile(profile) }

                // Show share button
                qrButton.isVisible = profile.participant != null

                // A participant with no race, or a race that has not started, gets an empty list,
                // which clears updates left from an earlier profile.
                if (profile.participant?.race?.state == RaceState.DURING || profile.participant?.race?.state == RaceState.AFTER) {
                    fragment.viewModel.fetchProfileEvents()
                } else {
                    fragment.viewModel.listUpdates.value = listOf()
                }
            }
        }
    }

}
