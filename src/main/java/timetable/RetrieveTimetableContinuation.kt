/*
 * Fetches a race's timetable through apiCall, with loading set to true from before the request
 * until the result is unwrapped.
 */
package timetable

import extensions.apiCall
import extensions.unwrap
import nu.veldezo.event_core.feature.timetable.TimetableViewModel

suspend fun TimetableViewModel.retrieveTimetable(raceId: Long) {
    loading.value = true
    apiCall {
        eventRepository.retrieveTimetable(raceId)
    }.unwrap()
    loading.value = false
}
