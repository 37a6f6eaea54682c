/*
 * Builds the fixed parameter maps attached to analytics events, one subclass per kind of key. Most
 * subclasses pair their own id or name with event_id, read from SelectedEvent when the object is
 * constructed. That value therefore reflects the selection at creation, not at logging, and
 * AnalyticsLogger later strips event_id if no event is selected.
 */
package analytics

import events.SelectedEvent

/**
 * Values are typed Any? so Long, String and Boolean entries can share one map.
 */
sealed class AnalyticsParams(val params: Map<String, Any?>) {

    /**
     * One shared instance, whereas each DefaultParams call creates a new holder.
     */
    object EmptyParams : AnalyticsParams(emptyMap())

    /** No parameters, built per event (the profile screen's clicks). */
    class DefaultParams : AnalyticsParams(emptyMap())

    /**
     * Carries no event_id key, so the logger's removal step has nothing to remove here.
     */
    class ScreenParams(
        screenClass: String
    ) : AnalyticsParams(mapOf("screen_class" to screenClass))


    /**
     * The default is evaluated on each call that omits eventId, reading the currently selected id
     * at that moment.
     */
    class EventIdParams(
        eventId: Long = SelectedEvent.getSelectedEventId()
    ) : AnalyticsParams(mapOf("event_id" to eventId))

    class RaceParams(raceId: Long) : AnalyticsParams(
        mapOf(
            "race_id" to raceId,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class SponsorParams(sponsorName: String) : AnalyticsParams(
        mapOf(
            "sponsor_name" to sponsorName,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class ParticipantParams(participantId: Long) : AnalyticsParams(
        mapOf(
            "participant_id" to participantId,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class UpdateParams(updateId: Long) : AnalyticsParams(
        mapOf(
            "update_id" to updateId,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class ShortcutParams(shortcutId: Long) : AnalyticsParams(
        mapOf(
            "shortcut_id" to shortcutId,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class SocialParams(socialName: String) : AnalyticsParams(
        mapOf(
            "social_name" to socialName,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

    class SignedInParams(signedIn: Boolean) : AnalyticsParams(
        mapOf(
            "signed_in" to signedIn,
            "event_id" to SelectedEvent.getSelectedEventId()
        )
    )

}
