/*
 * Input control kinds that a FilterOption row can use on filter screens.
 */
package nu.veldezo.event_core.data.model

enum class FilterType {
    TEXT_INPUT,
    TEXT_PICKER,
    DATE_PICKER,
    BUTTON,
    SLIDER,
    RANGE_SLIDER,
    TOGGLE
}
