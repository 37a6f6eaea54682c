package nu.veldezo.event_core.data.model

import events.tracx.mitjamaratosantapola.R

/**
 * Read and written in lower case by ProfileRoleAdapter (unknown names become UNKNOWN).
 */
enum class ProfileRole(val nameRes: Int) {
    PARTICIPANT(R.string.profile_setup_role_participant),
    SUPPORTER(R.string.profile_setup_role_supporter),
    VOLUNTEER(R.string.profile_setup_role_volunteer),
    VISITOR(R.string.profile_role_visitor),
    ORGANIZER(R.string.profile_role_organizer),
    UNKNOWN(R.string.profile_role_unknown)
}
