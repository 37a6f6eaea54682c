/*
 * Picks unfollow or follow from the participant's current flag, then publishes the updated
 * participant taken from the unwrapped repository result.
 */
package app.main

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainViewModel

/**
 * Follows or unfollows the participant and publishes the updated participant
 */
suspend fun MainViewModel.toggleFollowParticipant(participant: Participant) {
    val followedParticipant = if (participant.followed) {
        participantRepository.unfollowParticipant(participant.id)
    } else {
        participantRepository.followParticipant(participant.id, "")
    }.unwrap()

    // A null unwrap result sends nothing, so observers see no update.
    followedParticipant?.let {
        this.followedParticipantState.send(it)
    }
}
