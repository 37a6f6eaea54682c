/*
 * Asks raceRepository for the race with raceId and unwraps the result.
 */
package timetable

import extensions.unwrap
import nu.veldezo.event_core.feature.timetable.TimetableViewModel

suspend fun TimetableViewModel.retrieveRace(raceId: Long) {
    raceRepository.retrieveRace(raceId).unwrap()
}
