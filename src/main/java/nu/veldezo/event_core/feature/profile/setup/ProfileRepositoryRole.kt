package nu.veldezo.event_core.feature.profile.setup

import nu.veldezo.event_core.data.model.ProfileRole
import repository.ProfileRepository

/**
 * The setup flow's fetchProfile(role): the role is sent later with the profile info
 * (sendProfileInfo), so this refreshes the stored profile.
 */
suspend fun ProfileRepository.fetchProfile(role: ProfileRole) = refreshProfile()
