package nu.veldezo.event_core.feature.profile

import androidx.navigation.NavDirections
import app.navigation.actions.ParticipantDetailSheetAction
import nu.veldezo.event_core.data.model.Participant

/** Where a tap on a participant's activity row leads: the participant's detail sheet. */
fun Participant.toNavDirections(): NavDirections = ParticipantDetailSheetAction(id)
