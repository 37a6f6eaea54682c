package app.filter.state

import events.SelectedEvent

/** A participant's share link: /participant?participant_id=…, with the selected event. */
class ParticipantTarget(id: Long) : ShareTarget("participant", SelectedEvent.getSelectedEventId(), "participant_id", id)
