package nu.veldezo.event_core.feature.events_filter_map

import androidx.navigation.NavDirections
import common.OpenEventDirections
import events.tracx.mitjamaratosantapola.R

class ZalleVikFragmentDirections private constructor() {
    companion object {
        /** The event's detail sheet (global action; the sheet takes only the id). */
        fun toEventDetail(
            id: Long,
            name: String,
            slug: String?,
            organization: String?,
            bibNumber: String?
        ): NavDirections = OpenEventDirections(id)

        /** The event's detail sheet over the map. */
        fun actionEventSheet(
            eventOrganization: String?,
            eventName: String,
            eventSlug: String?,
            eventId: Long
        ): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.action_zalleVikFragment_to_eventDetailBottomSheetFragment
            override fun getArguments() = android.os.Bundle().apply { putLong("id", eventId) }
        }
    }
}
