/*
 * Turns a tap on an events overview row into navigation: an Event opens that event by its id, and
 * an EventFilterPreset opens the screen for that preset.
 */
package events.overview

import app.navigation.actions.OpenEventAction
import app.navigation.actions.OpenEventFilterPresetAction
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import util.navigateTo

class EventItemClickHandler(private val fragment: EventsOverviewFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Any other item type, including null, is ignored.
        when (item) {
            is Event -> fragment.navController.navigateTo(OpenEventAction(item.id))
            is EventFilterPreset -> fragment.navController.navigateTo(OpenEventFilterPresetAction(item, -1))
        }
    }
}
