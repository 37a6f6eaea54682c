/*
 * Participant race states read from lower-case JSON names. Participant.statusText falls back to
 * these names, so DID_NOT_FINISH becomes "did not finish".
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class ParticipantState {
    @Json(name = "before") BEFORE,
    @Json(name = "during") DURING,
    @Json(name = "after") AFTER,
    @Json(name = "finished") FINISHED,
    @Json(name = "did_not_start") DID_NOT_START,
    @Json(name = "did_not_finish") DID_NOT_FINISH,
    @Json(name = "disqualified") DISQUALIFIED
}
