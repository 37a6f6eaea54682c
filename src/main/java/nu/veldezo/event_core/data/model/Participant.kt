package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Gender
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A participant of a race. Other names callers use: bib/bibNumber = [startNumber], isFollowing = [followed],
 * getName()/name()/fullName()/displayName() = [name].
 */
data class Participant(
    @JvmField val id: Long,
    @Json(name = "event_id") @JvmField val eventId: Long,
    @Json(name = "race_id") @JvmField val raceId: Long? = null,
    @JvmField val name: String = "",
    @Json(name = "last_name") @JvmField val lastName: String? = null,
    @Json(name = "start_number") @JvmField val startNumber: String? = null,
    @JvmField val race: Race,
    @JvmField val profile: ParticipantProfile? = null,
    @JvmField val gender: Gender? = null,
    @JvmField val state: ParticipantState = ParticipantState.BEFORE,
    @JvmField val position: Int? = null,
    @JvmField val positions: Positions? = null,
    @JvmField val splits: List<Split> = emptyList(),
    @Json(name = "start_time") @JvmField val startTime: ZonedDateTime? = null,
    @Json(name = "finish_time") @JvmField val finishTime: ZonedDateTime? = null,
    /** Completed part of the race, 0..100. */
    @JvmField val percentage: Int? = null,
    /** Whether the splits are open to the viewer (else a pincode unlocks them). */
    @JvmField val unlocked: Boolean = true,
    @JvmField val details: Map<String, String>? = null,
    /** Share/deep-link reference of this participant. */
    @JvmField val reference: String? = null,
    @Json(name = "status_message") @JvmField val statusMessage: String? = null,
    @Json(name = "share_url") @JvmField val shareUrl: String? = null,
    @JvmField val followed: Boolean = false,
    /** Local order in the followed list. */
    @Json(name = "follow_position") @JvmField val followPosition: Int? = null,
    /** The participant's event, sent with participants listed across events (all followed). */
    @JvmField val event: Event? = null,
) {
    /** The image of the participant's profile. */
    val avatar: ParticipantProfile? get() = profile

    /** The race the participant takes part in next (the one race a participant belongs to). */
    val nextRace: Race get() = race

    /** True while the participant's race runs. */
    val isCurrent: Boolean get() = race.raceState == RaceState.DURING

    fun progress() = tracking.adapter.ParticipantProgress(this)

    @JvmField val bib: String? = startNumber
    @JvmField val bibNumber: String? = startNumber
    @JvmField val isFollowing: Boolean = followed

    fun getId(): Long = id

    fun id(): Long = id

    fun getName(): String = name

    fun name(): String = name

    fun fullName(): String = name

    fun displayName(): String = name

    /** First letters of the first two words of the name, upper case. */
    fun initials(): String =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

    fun getInitials(): String = initials()

    fun statusText(): String = statusMessage ?: state.name.lowercase().replace('_', ' ')

    fun getStatusText(): String = statusText()

    /** Race time so far (or at the finish) as h:mm:ss; "" before the start. */
    fun timeText(): String {
        val start = startTime ?: return ""
        val end = finishTime ?: ZonedDateTime.now()
        val seconds = Duration.between(start, end).seconds.coerceAtLeast(0)
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    fun title(): String = timeText()

    fun getDetailText(): String = race.name

    /** Directions to this participant's detail sheet. */
    fun detailDirections(): androidx.navigation.NavDirections =
        app.navigation.actions.ParticipantDetailSheetAction(id)
}
