/*
 * The three genders, each with the key the API and database use. Moshi maps the JSON names through
 * @Json, translatedName picks a string resource, and fromKey returns null for a null or unknown
 * key.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.Json
import events.tracx.mitjamaratosantapola.R

/**
 * [key] is the API and database name.
 */
enum class Gender(val key: String) {
    @Json(name = "male") MALE("male"),
    @Json(name = "female") FEMALE("female"),
    @Json(name = "other") OTHER("other");

    /** The gender's display name. */
    val translatedName: Int
        get() = when (this) {
            MALE -> R.string.gender_male
            FEMALE -> R.string.gender_female
            OTHER -> R.string.gender_other
        }

    companion object {
        @JvmStatic
        fun fromKey(key: String?): Gender? = values().find { it.key == key }
    }
}
