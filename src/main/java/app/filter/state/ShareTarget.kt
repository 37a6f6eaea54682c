package app.filter.state

import events.SelectedEvent

/**
 * What a shared link points at: ShareUtils builds https://<deep link domain>/<app id>/<path>
 * with [queryKey]=[queryValue] (and event_id when [eventId] is set).
 */
sealed class ShareTarget(
    val path: String,
    val eventId: Long?,
    val queryKey: String,
    val queryValue: Any,
) {
    /** An event: the splash screen opens it from its event_id. */
    class EventTarget(id: Long) : ShareTarget("event", null, "event_id", id)

    /** A participant of the selected event: MainActivity opens it from its participant_id. */
    open class ParticipantTarget(id: Long) : ShareTarget("participant", SelectedEvent.getSelectedEventId(), "participant_id", id)
}

typealias ShareLinkData = ShareTarget
