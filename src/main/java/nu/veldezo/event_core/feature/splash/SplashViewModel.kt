package nu.veldezo.event_core.feature.splash

import android.content.Intent
import app.article.ui.ArticleLoader
import base.BaseViewModel
import config.ConfigBridge
import events.SelectedEvent
import extensions.apiCall
import extensions.edit
import extensions.unwrap
import nu.veldezo.event_core.data.model.Event
import app.preferences.AppPreferences
import app.preferences.SelectedEventIdPreferenceWriter
import repository.EventListCall
import repository.EventRepository
import app.splash.SplashDestination

class SplashViewModel(
    val repository: EventRepository,
    val eventConfigBridge: ConfigBridge,
    val analytics: ArticleLoader
) : BaseViewModel() {

    /**
     * Fetch the details for the [Event] with the given [eventId].
     *
     * @param eventId The event id.
     * @return The [SplashDestination] after this process.
     */
    suspend fun retrieveEvent(eventId: Long): SplashDestination {
        // Retrieve the details for the event
        val event = repository.eventDao.getById(eventId)
            ?: repository.fetchEvent(eventId).unwrap()

        // If the event could not be found, finish without opening an event
        return if (event != null) {
            // An event is only selected when it was found locally or fetched. A null result leaves
            // the selection untouched and ends in Finished.
            SelectedEvent.selectEvent(event)
            SplashDestination.EventApp(event.id)
        } else {
            SplashDestination.Finished
        }
    }

    companion object {

        /**
         * Check the launch state of the application.
         *
         * @return The [SplashDestination] after this process.
         */
        suspend fun resolveLaunchState(model: SplashViewModel, intent: Intent): SplashDestination {
            // The URI's "event_id" query parameter wins. The "event_id" extra is only read when
            // the URI has no numeric value, so "abc" falls through to the extras.
            val eventId = intent.data?.getQueryParameter("event_id")?.toLongOrNull()
            if (eventId != null) {
                // -1 is the "no selection" value of selected_event_id, so it is never stored, and
                // an earlier selection survives.
                if (eventId != -1L) {
                    AppPreferences.defaultPreferences.edit(false, SelectedEventIdPreferenceWriter(eventId))
                }
            }else{
                val eventIdInt = intent.extras?.getString("event_id")?.toLongOrNull()
                if(eventIdInt != null){
                    if (eventIdInt != -1L) {
                        AppPreferences.defaultPreferences.edit(false, SelectedEventIdPreferenceWriter(eventIdInt))
                    }
                }
            }

            // Check if there is a selected event
            var preferredEventId = AppPreferences.defaultPreferences.getLong("selected_event_id", -1L).takeIf { it != -1L }
            // The stored id is used even when this intent carried none, for example one kept from
            // an earlier launch.
            if (preferredEventId != null) {
                // Retrieve the event and jump through to the event application
                return model.retrieveEvent(preferredEventId)

            } else {
                // Decide which route to take based on the event configuration
                return if (model.eventConfigBridge.isSingleEventApp()) {
                    // Single-event apps never request the event list.
                    SplashDestination.NoEvent
                } else {
                    // Fetch the event list from the server, no valid event id was found
                    val eventPage = apiCall(EventListCall(model.repository, 1, null)).unwrap()
                    // Only page 1 is fetched. A total of exactly 1 opens that event without
                    // storing it as selected, and a failed call gives a null page, which ends
                    // here.
                    if (eventPage != null && eventPage.pagination?.total == 1) {
                        // If there is exactly one event, go directly to the event application
                        SplashDestination.EventApp(eventPage.items[0].id)

                    } else {
                        // Otherwise the event list is loaded separately
                        if (model.eventConfigBridge.isSingleEventApp()) {
                            SplashDestination.NoEvent
                        } else {
                            SplashDestination.Finished
                        }
                    }
                }
            }
        }
    }
}
