/*
 * Each notification subtype overrides the shared id, time and readAt, so a list can sort any entry
 * and mark it read without knowing its kind. Type-specific fields sit only on the subclasses. The
 * three participant subtypes and Article each have one required field with no default, participant
 * or articleId. In the other subtypes, every field except id may be absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A received notification, by JSON "type": general, official_results, participant_started,
 * participant_passed, participant_finished, article. [readAt] (read as indicator) is null while unread.
 */
sealed class Notification {
    /**
     * Every subtype must supply this, since no constructor gives it a default.
     */
    abstract val id: Long
    abstract val time: ZonedDateTime?
    abstract val readAt: ZonedDateTime?

    val indicator: ZonedDateTime? get() = readAt

    data class General(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @JvmField val title: String? = null,
        @JvmField val subtitle: String? = null,
        @Json(name = "image_url") @JvmField val imageUrl: String? = null,
    ) : Notification() {
        /**
         * Returns title, so it is null whenever title is.
         */
        val timeText: String? get() = title
    }

    data class OfficialResults(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @JvmField val title: String? = null,
        @Json(name = "image_url") @JvmField val imageUrl: String? = null,
        /** Milliseconds since the results came out. */
        @JvmField val duration: Long = 0L,
    ) : Notification()

    /**
     * Started, passed and finished share one shape: a required participant and an optional
     * subtitle.
     */
    data class ParticipantStarted(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @JvmField val participant: Participant,
        @JvmField val subtitle: String? = null,
    ) : Notification()

    data class ParticipantPassed(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @JvmField val participant: Participant,
        @JvmField val subtitle: String? = null,
    ) : Notification()

    data class ParticipantFinished(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @JvmField val participant: Participant,
        @JvmField val subtitle: String? = null,
    ) : Notification()

    /**
     * Unlike the other fields, articleId has no default, so each article notification names the
     * article it opens.
     */
    data class Article(
        override val id: Long,
        override val time: ZonedDateTime? = null,
        @Json(name = "read_at") override val readAt: ZonedDateTime? = null,
        @Json(name = "article_id") @JvmField val articleId: Long,
        @JvmField val title: String? = null,
        @JvmField val subtitle: String? = null,
        @Json(name = "image_url") @JvmField val imageUrl: String? = null,
    ) : Notification() {
        // Like General.timeText, this returns title.
        val timeText: String? get() = title
    }
}
