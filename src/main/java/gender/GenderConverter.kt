package gender

import nu.veldezo.shared.data.model.Gender

/**
 * Stores a [Gender] as its key.
 */
object GenderConverter {

    @JvmStatic
    fun encodeGender(gender: Gender?): String? = gender?.key

    @JvmStatic
    fun decodeGender(value: String?): Gender? = Gender.fromKey(value)
}
