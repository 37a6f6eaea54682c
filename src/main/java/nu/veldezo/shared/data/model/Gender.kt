package nu.veldezo.shared.data.model

import com.squareup.moshi.Json

/**
 * [key] is the API and database name.
 */
enum class Gender(val key: String) {
    @Json(name = "male") MALE("male"),
    @Json(name = "female") FEMALE("female"),
    @Json(name = "other") OTHER("other");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): Gender? = values().find { it.key == key }
    }
}
