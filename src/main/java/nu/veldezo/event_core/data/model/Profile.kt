/*
 * Every alias and the joined name are set in the body from constructor values, so copy()
 * recomputes them. Equals and hashCode ignore them, because data classes build those only from the
 * constructor. @JvmOverloads adds Java constructors that leave out the defaulted followed ids and
 * verified flag.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Gender
import java.time.LocalDate

/**
 * The signed-in user's event profile; also the single row of the `profile` table (same columns).
 * Other names callers use: birthDate/dob = [dateOfBirth], nationality = [country], privateAccount =
 * [isPrivate], imageUrl = [avatarUrl], settings = [eventSettings], surnames = [lastName],
 * name/fullName/getFullName()/displayName() = first and last name.
 */
data class Profile @JvmOverloads constructor(
    @JvmField val id: Long,
    @Json(name = "first_name") @JvmField val firstName: String?,
    @Json(name = "last_name") @JvmField val lastName: String?,
    @Json(name = "date_of_birth") @JvmField val dateOfBirth: LocalDate?,
    @JvmField val email: String?,
    @JvmField val country: String?,
    @JvmField val pincode: String?,
    @JvmField val gender: Gender?,
    @Json(name = "avatar_url") @JvmField val avatarUrl: String?,
    @Json(name = "is_private") @JvmField val isPrivate: Boolean,
    @Json(name = "event_settings") @JvmField val eventSettings: EventSettings?,
    @JvmField val participant: Participant?,
    @Json(name = "following_count") @JvmField val followingCount: Int,
    @Json(name = "followers_count") @JvmField val followersCount: Int,
    @Json(name = "followed_participant_ids") @JvmField val followedParticipantIds: List<Long> = emptyList(),
    @Json(name = "is_verified") @JvmField val verified: Boolean = false,
) {
    @JvmField val birthDate: LocalDate? = dateOfBirth
    @JvmField val dob: LocalDate? = dateOfBirth
    @JvmField val nationality: String? = country
    @JvmField val privateAccount: Boolean = isPrivate
    @JvmField val imageUrl: String? = avatarUrl
    @JvmField val settings: EventSettings? = eventSettings
    @JvmField val surnames: String? = lastName
    /**
     * Drops null parts and joins the rest with a space: "Ana" and null gives "Ana", and both null
     * gives an empty string.
     */
    @JvmField val name: String = listOfNotNull(firstName, lastName).joinToString(" ")

    val fullName: String get() = name

    /**
     * Takes the first letter of each present part, upper-cased; an empty part adds nothing, so
     * "ana" and "lopez" give "AL".
     */
    val initials: String
        get() = listOfNotNull(firstName, lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")

    fun fullName(): String = name

    fun displayName(): String = name

    fun initials(): String = initials

    /**
     * isLinked and hasParticipant make the same test.
     */
    fun isLinked(): Boolean = participant != null

    fun hasParticipant(): Boolean = participant != null

    fun isVerified(): Boolean = verified
}
