package nu.veldezo.event_core.data.model

/**
 * Where a filter option is edited: inline in the list or on its own screen.
 */
enum class FilterScreenType {
    MAIN,
    DETAIL
}
