package nu.veldezo.event_core.data.model

/**
 * Read and written in lower case by ProfileRoleAdapter (unknown names become UNKNOWN).
 */
enum class ProfileRole {
    PARTICIPANT,
    SUPPORTER,
    VOLUNTEER,
    VISITOR,
    ORGANIZER,
    UNKNOWN
}
