/*
 * Each subclass overrides the shared id, so any timeline entry can be keyed without knowing its
 * type. Featured entries can point to an article. The two participant entries require a
 * participant and derive their race from it.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * An entry of the timeline, by JSON "type": featured, selfie, participant_started, participant_finished.
 */
sealed class ListUpdate {
    abstract val id: Long

    data class Featured(
        override val id: Long,
        @JvmField val title: String? = null,
        @JvmField val subtitle: String? = null,
        @Json(name = "image_url") @JvmField val imageUrl: String? = null,
        @JvmField val date: ZonedDateTime? = null,
        @Json(name = "article_id") @JvmField val articleId: Long? = null,
    ) : ListUpdate()

    data class Selfie(
        override val id: Long,
        @Json(name = "image_url") @JvmField val imageUrl: String? = null,
        @JvmField val date: ZonedDateTime? = null,
    ) : ListUpdate()

    data class ParticipantStarted(
        override val id: Long,
        @JvmField val participant: Participant,
        @JvmField val date: ZonedDateTime? = null,
    ) : ListUpdate() {
        /**
         * Always the id of the participant's nested race, not the participant's own optional
         * raceId field.
         */
        val raceId: Long get() = participant.race.id
    }

    data class ParticipantFinished(
        override val id: Long,
        @JvmField val participant: Participant,
        @JvmField val date: ZonedDateTime? = null,
    ) : ListUpdate() {
        /**
         * Derived the same way as ParticipantStarted.raceId.
         */
        val raceId: Long get() = participant.race.id
    }
}
