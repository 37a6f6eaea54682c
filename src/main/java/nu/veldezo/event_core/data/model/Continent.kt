package nu.veldezo.event_core.data.model

/**
 * [key] is the continent path segment of the country API.
 */
enum class Continent(val key: String) {
    EUROPE("europe"),
    NORTH_AMERICA("north_america"),
    SOUTH_AMERICA("south_america"),
    AFRICA("africa"),
    ASIA("asia"),
    OCEANIA("oceania")
}
