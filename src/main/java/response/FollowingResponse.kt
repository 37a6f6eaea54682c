package response

import nu.veldezo.event_core.data.model.Participant

/** The followed participants, as the following endpoints send them. */
data class FollowingResponse(val participants: List<Participant>)
