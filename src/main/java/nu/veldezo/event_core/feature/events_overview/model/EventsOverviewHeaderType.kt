/*
 * Lists the headers of the events overview, each pairing a string resource title with whether an
 * arrow is shown.
 */
package nu.veldezo.event_core.feature.events_overview.model

import androidx.annotation.StringRes
import events.tracx.mitjamaratosantapola.R

enum class EventsOverviewHeaderType(@StringRes val titleRes: Int, val showArrow: Boolean) {
    /**
     * Only header without an arrow.
     */
    SPORTS(R.string.events_overview_header_sports, false),

    TODAY(R.string.events_overview_header_today, true),

    UPCOMING(R.string.events_overview_header_upcoming, true),

    FINISHED(R.string.events_overview_header_finished, true),
}
