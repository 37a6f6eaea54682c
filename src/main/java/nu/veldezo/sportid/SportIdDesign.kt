package nu.veldezo.sportid

/** The look of the Sport ID screens. */
enum class SportIdDesign(val value: String) {
    MATERIAL("material"),
    VELDEZO("veldezo");

    companion object {
        fun fromValue(value: String): SportIdDesign? = values().firstOrNull { it.value == value }

        fun fromName(name: String): SportIdDesign? = fromValue(name)
    }
}
